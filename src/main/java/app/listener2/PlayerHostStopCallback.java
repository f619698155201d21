/*
 * Load-more listener for the project list that fetches further completed projects.
 */
package app.listener2;

public class PlayerHostStopCallback implements MyProjectFragment.LoadMoreListener {
    public final MyProjectFragment host;

    public PlayerHostStopCallback(MyProjectFragment PlayerHost) {
        this.host = PlayerHost;
    }

    @Override
    public void onLoadMore() {
        // Same argument, 2, as the working-project listener.
        this.host.loadCompletedProjects(2);
    }
}
