// Stand-in for the page indicator library's indicator: the state its animations and drawer share.
package state;

import app.view.state.ViewState;

public class StateCache extends ViewState {
}
