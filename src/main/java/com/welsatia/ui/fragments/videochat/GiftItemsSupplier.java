/*
 * Builds a GiftAdapter2 from the gift items held in the config returned by the fragment's local
 * data.
 */
package com.welsatia.ui.fragments.videochat;

import app.adapter.GiftAdapter2;

import com.welsatia.data.model.ConfigModel;
import com.welsatia.data.model.GiftItemsModel;
import com.welsatia.data.model.GiftsModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class GiftItemsSupplier implements Function0 {
  public final VideoChatFragment fragment;

  public GiftItemsSupplier(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    ConfigModel model = fragment.getLocalData().getConfig();
    GiftsModel gifts;
    List<GiftItemsModel> giftItems;
    // A missing config and a missing gifts section both lead to a null list, so GiftAdapter2 is
    // then constructed with null.
    if (model != null && (gifts = model.getGifts()) != null) {
      giftItems = gifts.getGiftItems();
    } else {
      giftItems = null;
    }
    return new GiftAdapter2(giftItems);
  }
}
