/*
 * Gives each thread its own StringBuilder, created by initialValue on that thread's first get.
 */
package cn.dalleto.finance.network;

/**
 * 线程内的StringBuilder
 */
final class StringBuilderLocal extends ThreadLocal {
    protected StringBuilder createBuilder() {
        return new StringBuilder();
    }

    @Override
    protected Object initialValue() {
        return createBuilder();
    }
}
