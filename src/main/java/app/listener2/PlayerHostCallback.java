/*
 * Load-more listener for the project list that fetches further working projects.
 */
package app.listener2;

public class PlayerHostCallback implements MyProjectFragment.LoadMoreListener {
    public final MyProjectFragment host;

    public PlayerHostCallback(MyProjectFragment PlayerHost) {
        this.host = PlayerHost;
    }

    @Override
    public void onLoadMore() {
        // The fragment receives 2 for this load.
        this.host.loadWorkingProjects(2);
    }
}
