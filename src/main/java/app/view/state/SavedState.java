/*
 * Parcelable view state that carries three ints, a selected position, a scroll offset and a
 * visible count, on top of the parent view's state.
 */
package app.view.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedState extends View.BaseSavedState {
    /**
     * Unparceling goes through this CREATOR, which hands the parcel to the private constructor.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
    public int selectedPosition;
    public int scrollOffset;
    public int visibleCount;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The parcel constructor reads these three ints back in this same order, after the super
        // state.
        out.writeInt(this.selectedPosition);
        out.writeInt(this.scrollOffset);
        out.writeInt(this.visibleCount);
    }

    private SavedState(Parcel in) {
        super(in);
        this.selectedPosition = in.readInt();
        this.scrollOffset = in.readInt();
        this.visibleCount = in.readInt();
    }
}
