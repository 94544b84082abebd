/*
 * Binds the attendant check-in screen to its view model and to the loading and loaded flags kept
 * in BaseHomeBinding. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Five IndexedClickListener instances route taps on the search icon,
 * the filter icon and three tab labels into onItemClick, which forwards them to the view model.
 * The included no-record layout is observed as local field 0, and the included toolbar's pending
 * bindings count toward this binding's own.
 */
package com.qualato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.AttendantCheckInViewModel;

public class AttendantCheckInBinding extends BaseHomeBinding implements IndexedClickListener.ItemClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	private final CardView cardSearch;

	private final LinearLayout listContainer;

	private final View.OnClickListener mCallback5;

	private final View.OnClickListener mCallback1;

	private final View.OnClickListener mCallback4;

	private final View.OnClickListener mCallback2;

	private final View.OnClickListener mCallback3;

	private final LinearLayout searchBar;

	/**
	 * Bit set of pending changes: 1 is the included child, 2 is loading, 4 is viewModel, 8 is
	 * loaded and 16 is a full rebind. executeBindings tests masks 18, 20 and 24, so a full rebind
	 * (16) also runs the loading, view-model and loaded blocks.
	 */
	private long mDirtyFlags;

	static {
		// There are 17 binding slots. Slot 12, the layoutContent container, hosts the
		// item_layout_no_record_found include in slot 13, and slots 14 to 16 are views located by
		// id rather than by binding tag.
		sIncludes = new ViewDataBinding.IncludedLayouts(17);
		sIncludes.setIncludes(12, new String[]{"item_layout_no_record_found"}, new int[]{13}, new int[]{R.layout.item_layout_no_record_found});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.linear_search, 14);
		sViewsWithIds.put(R.id.constraint_main, 15);
		sViewsWithIds.put(R.id.recycler_attendant_check_in_list, 16);
	}

	public AttendantCheckInBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	private AttendantCheckInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 1 as the local field count because only the included NoRecordBinding in slot 13
		// is observed, under id 0 in onFieldChange.
		super(bindingComponent, root, 1, (CardView) bindings[10], (RelativeLayout) bindings[15], (ConstraintLayout) bindings[12], (EditText) bindings[5], (ImageView) bindings[1], (ImageView) bindings[6], (NoRecordBinding) bindings[13], (LinearLayout) bindings[14], (RecyclerView) bindings[16], (RecyclerView) bindings[9], (ShimmerFrameLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
		this.mDirtyFlags = -1L;
		this.cardView.setTag(null);
		this.layoutContent.setTag(null);
		this.etSearch.setTag(null);
		this.imgSearch.setTag(null);
		this.imgFilter.setTag(null);
		this.searchBar = (LinearLayout) bindings[0];
		this.searchBar.setTag(null);
		this.cardSearch = (CardView) bindings[11];
		this.cardSearch.setTag(null);
		this.listContainer = (LinearLayout) bindings[8];
		this.listContainer.setTag(null);
		this.recyclerGrid.setTag(null);
		this.shimmerLayout.setTag(null);
		this.txtTitle.setTag(null);
		this.txtSubtitle.setTag(null);
		this.txtCount.setTag(null);
		this.setRootTag(root);
		// Each listener carries its own id, which onItemClick switches on; the ids are tied to
		// views in the full-rebind block of executeBindings.
		this.mCallback5 = new IndexedClickListener(this, 5);
		this.mCallback1 = new IndexedClickListener(this, 1);
		this.mCallback4 = new IndexedClickListener(this, 4);
		this.mCallback2 = new IndexedClickListener(this, 2);
		this.mCallback3 = new IndexedClickListener(this, 3);
		// Replaces the -1 set above with the full-rebind bit 16 and schedules the first pass, so
		// that pass binds every view.
		this.invalidateAll();
	}

	/**
	 * Only a whole-object change (BR._all) of the included layout marks bit 1; other property ids
	 * return false. Bit 1 lies outside the 16, 18, 20 and 24 masks. It makes hasPendingBindings
	 * report true and triggers a pass without re-running any view block here, and that pass still
	 * ends by executing includedToolbar.
	 */
	private boolean onChildChanged(NoRecordBinding child, int childBindingId) {
		if (childBindingId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 1L;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// With no local bits pending, the answer comes from the included toolbar binding.
		return this.includedToolbar.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs: bit 16 lies in every mask executeBindings tests, so any
			// other pending bits are covered by the full pass.
			this.mDirtyFlags = 16L;
		}

		this.includedToolbar.invalidateAll();
		this.requestRebind();
	}

	/**
	 * Like setLoading and setViewModel, this only records the value and bit 8; the views change on
	 * the next executeBindings, not during this call.
	 */
	@Override
	public void setLoaded(boolean Loaded) {
		this.loaded = Loaded;
		synchronized(this) {
			this.mDirtyFlags |= 8L;
		}

		this.notifyPropertyChanged(BR.loaded);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Copying and then clearing the flags under the lock means a setter that runs during this
		// pass sets fresh bits and schedules another pass, so its change is not lost.
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		boolean loading = this.loading;
		AttendantCheckInViewModel attendantCheckInViewModel = this.viewModel;
		boolean loaded = this.loaded;
		int cardViewVisibility = 0;
		// Mask 18 is loading (2) or a full rebind (16). Loading true shows cardView (0 is
		// View.VISIBLE), and false hides it (8 is View.GONE).
		if ((dirtyFlags & 18L) != 0L) {
			if ((dirtyFlags & 18L) != 0L) {
				if (loading) {
					dirtyFlags |= 4096L;
				} else {
					dirtyFlags |= 2048L;
				}
			}

			if (loading) {
				cardViewVisibility = 0;
			} else {
				cardViewVisibility = 8;
			}
		}

		Drawable txtSubtitleBackground = null;
		int txtSubtitleTextColor = 0;
		int cardSearchVisibility = 0;
		Drawable txtTitleBackground = null;
		int txtTitleTextColor = 0;
		int shimmerLayoutVisibility = 0;
		int recyclerGridVisibility = 0;
		Drawable txtCountBackground = null;
		int txtCountTextColor = 0;
		// Mask 20 covers the view model. With a null view model all six flags stay false, so the
		// search card, list and shimmer are gone and all three tabs get the white background and
		// black text. A selected tab gets the blue background and the bg_btn color instead.
		if ((dirtyFlags & 20L) != 0L) {
			boolean subtitleSelected = false;
			boolean searchCardVisible = false;
			boolean titleSelected = false;
			boolean shimmerVisible = false;
			boolean listVisible = false;
			boolean countSelected = false;
			if (attendantCheckInViewModel != null) {
				subtitleSelected = attendantCheckInViewModel.subtitleSelected;
				searchCardVisible = attendantCheckInViewModel.searchCardVisible;
				titleSelected = attendantCheckInViewModel.titleSelected;
				shimmerVisible = attendantCheckInViewModel.shimmerVisible;
				listVisible = attendantCheckInViewModel.listVisible;
				countSelected = attendantCheckInViewModel.countSelected;
			}

			if ((dirtyFlags & 20L) != 0L) {
				if (subtitleSelected) {
					dirtyFlags |= 262144L;
					dirtyFlags |= 268435456L;
				} else {
					dirtyFlags |= 131072L;
					dirtyFlags |= 134217728L;
				}
			}

			if ((dirtyFlags & 20L) != 0L) {
				if (searchCardVisible) {
					dirtyFlags |= 64L;
				} else {
					dirtyFlags |= 32L;
				}
			}

			if ((dirtyFlags & 20L) != 0L) {
				if (titleSelected) {
					dirtyFlags |= 16384L;
					dirtyFlags |= 1048576L;
				} else {
					dirtyFlags |= 8192L;
					dirtyFlags |= 524288L;
				}
			}

			if ((dirtyFlags & 20L) != 0L) {
				if (shimmerVisible) {
					dirtyFlags |= 4194304L;
				} else {
					dirtyFlags |= 2097152L;
				}
			}

			if ((dirtyFlags & 20L) != 0L) {
				if (listVisible) {
					dirtyFlags |= 65536L;
				} else {
					dirtyFlags |= 32768L;
				}
			}

			if ((dirtyFlags & 20L) != 0L) {
				if (countSelected) {
					dirtyFlags |= 1024L;
					dirtyFlags |= 16777216L;
				} else {
					dirtyFlags |= 512L;
					dirtyFlags |= 8388608L;
				}
			}

			txtSubtitleBackground = subtitleSelected ? ViewDataBinding.getDrawableFromResource(this.txtSubtitle, R.drawable.bg_rounded_small_blue) : ViewDataBinding.getDrawableFromResource(this.txtSubtitle, R.drawable.bg_rounded_small_white);
			txtSubtitleTextColor = subtitleSelected ? ViewDataBinding.getColorFromResource(this.txtSubtitle, R.color.bg_btn) : ViewDataBinding.getColorFromResource(this.txtSubtitle, R.color.black);
			cardSearchVisibility = searchCardVisible ? 0 : 8;
			txtTitleBackground = titleSelected ? ViewDataBinding.getDrawableFromResource(this.txtTitle, R.drawable.bg_rounded_small_blue) : ViewDataBinding.getDrawableFromResource(this.txtTitle, R.drawable.bg_rounded_small_white);
			txtTitleTextColor = titleSelected ? ViewDataBinding.getColorFromResource(this.txtTitle, R.color.bg_btn) : ViewDataBinding.getColorFromResource(this.txtTitle, R.color.black);
			shimmerLayoutVisibility = shimmerVisible ? 0 : 8;
			recyclerGridVisibility = listVisible ? 0 : 8;
			txtCountBackground = countSelected ? ViewDataBinding.getDrawableFromResource(this.txtCount, R.drawable.bg_rounded_small_blue) : ViewDataBinding.getDrawableFromResource(this.txtCount, R.drawable.bg_rounded_small_white);
			txtCountTextColor = countSelected ? ViewDataBinding.getColorFromResource(this.txtCount, R.color.bg_btn) : ViewDataBinding.getColorFromResource(this.txtCount, R.color.black);
		}

		int searchVisibility = 0;
		int tabVisibility = 0;
		Drawable imgFilterDrawable = null;
		// Mask 24 covers loaded. Example: loaded true hides etSearch and imgSearch, shows the
		// three tabs and sets the filter icon to ic_search_small. Loaded false shows the search
		// field, hides the tabs and shows ic_close_small.
		if ((dirtyFlags & 24L) != 0L) {
			if ((dirtyFlags & 24L) != 0L) {
				if (loaded) {
					dirtyFlags |= 256L;
					dirtyFlags |= 67108864L;
					dirtyFlags |= 1073741824L;
				} else {
					dirtyFlags |= 128L;
					dirtyFlags |= 33554432L;
					dirtyFlags |= 536870912L;
				}
			}

			if (loaded) {
				searchVisibility = 8;
			} else {
				searchVisibility = 0;
			}

			if (loaded) {
				tabVisibility = 0;
			} else {
				tabVisibility = 8;
			}

			if (loaded) {
				imgFilterDrawable = ViewDataBinding.getDrawableFromResource(this.imgFilter, R.drawable.ic_search_small);
			} else {
				imgFilterDrawable = ViewDataBinding.getDrawableFromResource(this.imgFilter, R.drawable.ic_close_small);
			}
		}

		// Click listeners are attached only on a full rebind, since the callback objects never
		// change after construction.
		if ((16L & dirtyFlags) != 0L) {
			this.imgSearch.setOnClickListener(this.mCallback1);
			this.imgFilter.setOnClickListener(this.mCallback5);
			this.txtTitle.setOnClickListener(this.mCallback2);
			this.txtSubtitle.setOnClickListener(this.mCallback4);
			this.txtCount.setOnClickListener(this.mCallback3);
		}

		if ((20L & dirtyFlags) != 0L) {
			this.cardSearch.setVisibility(cardSearchVisibility);
			this.recyclerGrid.setVisibility(recyclerGridVisibility);
			this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtTitle, txtTitleBackground);
			this.txtTitle.setTextColor(txtTitleTextColor);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtSubtitle, txtSubtitleBackground);
			this.txtSubtitle.setTextColor(txtSubtitleTextColor);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtCount, txtCountBackground);
			this.txtCount.setTextColor(txtCountTextColor);
		}

		if ((dirtyFlags & 18L) != 0L) {
			this.cardView.setVisibility(cardViewVisibility);
		}

		if ((dirtyFlags & 24L) != 0L) {
			this.etSearch.setVisibility(searchVisibility);
			this.imgSearch.setVisibility(searchVisibility);
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFilter, imgFilterDrawable);
			this.txtTitle.setVisibility(tabVisibility);
			this.txtSubtitle.setVisibility(tabVisibility);
			this.txtCount.setVisibility(tabVisibility);
		}

		// Runs on every pass, so pending bindings in the included toolbar are applied together
		// with this one.
		ViewDataBinding.executeBindingsOn(this.includedToolbar);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for ids this layout does not declare. loaded and loading are unboxed, so
		// passing null for either throws NullPointerException.
		if (BR.viewModel == variableId) {
			setViewModel((AttendantCheckInViewModel) variable);
		} else if (BR.loaded == variableId) {
			setLoaded((Boolean) variable);
		} else if (BR.loading == variableId) {
			setLoading((Boolean) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the only observed object, the included NoRecordBinding.
		switch(localFieldId) {
			case 0:
				return this.onChildChanged((NoRecordBinding) object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public void setViewModel(AttendantCheckInViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			this.mDirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void setLoading(boolean Loading) {
		this.loading = Loading;
		synchronized(this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(BR.loading);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId, View view) {
		AttendantCheckInViewModel viewModel;
		// Each case reads viewModel at tap time and does nothing when it is null. Tab numbers
		// follow the callback ids: txtTitle (2) selects tab 1, txtCount (3) selects tab 2 and
		// txtSubtitle (4) selects tab 3. imgSearch (1) and imgFilter (5) go to the search
		// handlers.
		switch(sourceId) {
			case 1:
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onSearchClick();
				}
				break;
			case 2:
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.selectTab(1);
				}
				break;
			case 3:
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.selectTab(2);
				}
				break;
			case 4:
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.selectTab(3);
				}
				break;
			case 5:
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onSearchToggleClick();
				}
		}

	}
}
