// Stand-in for the page indicator library's indicator state that its animation controller is made from.
package app.view.state;

public class ViewState {
}
