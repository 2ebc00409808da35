/*
 * Runnable that sets the static HomePageActivity.backPressCount back to 0; every HomePageActivity
 * instance shares that counter.
 */
package cn.sylelio.activity;

class HomePageResetTask implements Runnable {
    final HomePageActivity homeActivity;

    HomePageResetTask(HomePageActivity homePageActivity) {
        this.homeActivity = homePageActivity;
    }

    @Override
    public void run() {
        HomePageActivity.backPressCount = 0;
    }
}
