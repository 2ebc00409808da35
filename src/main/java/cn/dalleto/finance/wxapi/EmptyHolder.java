/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.dalleto.finance.wxapi;

class EmptyHolder {

}
