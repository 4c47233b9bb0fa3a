/*
 * Binds list items that each pick one of several row layouts, handing every row's filling to a
 * listener. The layout ids passed last are registered as view types numbered by their argument
 * position, so an item whose getItemType returns i is shown with the i-th layout.
 */
package com.xy.xylibrary.view;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xy.xylibrary.Interface.BaseAdapterListener;

import java.util.List;

public class ManyLayoutBaseAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    private BaseAdapterListener<T> baseAdapterListener;

    public ManyLayoutBaseAdapter(List<T> data, BaseAdapterListener<T> baseAdapterListener,Integer... layoutIds) {
        super(data);
        this.baseAdapterListener=baseAdapterListener;
        // Types are numbered from zero in argument order: passing layoutA, layoutB maps type 0 to
        // layoutA and type 1 to layoutB, so item types must be chosen with that order in mind.
        for (int i = 0; i < layoutIds.length; i++) {
            this.addItemType(i,layoutIds[i]);
        }
    }

  @Override
  protected void convert(BaseViewHolder helper, T item) {
      // Every row is filled by the listener given to the constructor; the adapter itself sets no
      // views.
      baseAdapterListener.convertView(helper,item);
  }
}
