/*
 * Base binding exposing the filter bar's four filter-layout views and its selected-filter view as
 * final fields, each stored unchanged after the data-binding setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;
import com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView;

public abstract class FilterBarBindingBase extends ViewDataBinding {

  @NonNull
  public final VplateFilterFilterLayoutView filterCategory;

  @NonNull
  public final VplateFilterFilterLayoutView filterRatio;

  @NonNull
  public final VplateFilterFilterLayoutView filterSort;

  @NonNull
  public final VplateFilterFilterLayoutView filterStyle;

  @NonNull
  public final VplateFilterSelectedFilterLayoutView selectedFilter;

  /**
   * The parameter order is category, ratio, sort, style, selected, which differs from the layout's
   * id order. Since every argument is stored as given and four share one type, a swapped argument
   * compiles and binds the wrong view.
   */
  public FilterBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      VplateFilterFilterLayoutView filterCategory, VplateFilterFilterLayoutView filterRatio,
      VplateFilterFilterLayoutView filterSort, VplateFilterFilterLayoutView filterStyle,
      VplateFilterSelectedFilterLayoutView selectedFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCategory = filterCategory;
    this.filterRatio = filterRatio;
    this.filterSort = filterSort;
    this.filterStyle = filterStyle;
    this.selectedFilter = selectedFilter;
  }
}
