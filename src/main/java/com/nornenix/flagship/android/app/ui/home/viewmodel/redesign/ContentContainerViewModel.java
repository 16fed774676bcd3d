/*
 * Groups content elements into a map shared across calls, keyed by short model name and a counter,
 * so that elements sharing a key end up as the items of one root element. The first element seen
 * for a key becomes the root and later ones are appended to its items. Each items list is written
 * back through setItems as a Gson-serialised list. DisplayOrder gives each home section a numeric
 * rank.
 */
package com.nornenix.flagship.android.app.ui.home.viewmodel.redesign;

import android.app.Application;

import androidx.annotation.NonNull;

import app.cache.CacheKey;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContentContainerViewModel extends ContentViewModel {
    /**
     * Ranks run from 1 to 19 but do not follow declaration order: INSPIRE_ME is declared eleventh
     * with rank 19, and the constants after it rank 11 to 18, so sorting by ordinal() and by
     * getOrder() give different sequences.
     */
    public enum DisplayOrder {
        PROFILE(1), STATIC_BANNER(2), SHOP_TAB(3), HEALTH_CARE_TAB(4),
        ADVANTAGE_CARD(5), PROMO(6), POPULAR_DEPARTMENTS(7), FAVOURITES(8),
        POPULAR_BRANDS(9), BUY_AGAIN(10), INSPIRE_ME(19), ONLINE_PRESCRIPTION(11),
        HEALTH_HUB(12), ONLINE_DOCTOR(13), WINTER_FLU_JAB(14), VACCINATION_SERVICES(15),
        COVID_19(16), ONLINE_OPTICIANS(17), OTHER_LINKS(18);
        
        private final int order;
        
        public int getOrder() {
            return this.order;
        }

        DisplayOrder(final int order) {
            this.order = order;
        }
    }
    
    public ContentContainerViewModel(@NonNull Application application) {
        super(application);
    }

    public static void groupIntoContainer(HashMap<CacheKey, AEMElementRoot> modelNameWithOrder, int dataCounter, AEMElementRoot aemElement) {
        try {
            String s = aemElement.model;
            // Only the last path segment is used, so "x/y/static_banner_2" becomes
            // "static_banner_2". A null model throws here, and the catch below drops the element.
            final String[] split = s.split("/");
            s = split[split.length - 1];
            switch (s) {
                case "static_banner_2":
                    s = s.replace("static_banner_2", "covid");
                    break;
                case "static_banner_1":
                    s = s.replace("static_banner_1", "winter_flu_jab");
                    break;
                // The carousel is renamed only when dataCounter is 1. At any other counter it
                // keeps its own name and groups separately.
                case "inspire-me-carousel":
                    if (dataCounter == 1) {
                        s = s.replace("inspire-me-carousel", "vaccination_services");
                    }
                    break;
                case "content-container":
                    s = s.replace("content-container", "tab");
                    break;
            }

            CacheKey childDataKey = new CacheKey(s, dataCounter);
            childDataKey.listType = dataCounter;

            AEMElementRoot existingChild = modelNameWithOrder.get(childDataKey);
            // A later element with the same key is appended after the root's existing items, so
            // items keep arrival order. The list is copied, extended and written back as JSON.
            if (existingChild != null) {
                List<AEMElementRoot> items = new ArrayList<>(existingChild.elements.getItems());
                items.add(aemElement);
                existingChild.elements.setItems(new Gson().toJson(items, new TypeToken<List<AEMElementRoot>>() {
                }.getType()));
            } else {
                // A new root with no items becomes a one-item list containing itself, so a single
                // element still reads as a container of one. A root that has items has them copied
                // and written back unchanged.
                if (aemElement.elements.getItems() == null) {
                    List<AEMElementRoot> items = new ArrayList<>();
                    items.add(aemElement);
                    aemElement.elements.setItems(new Gson().toJson(items, new TypeToken<List<AEMElementRoot>>() {
                    }.getType()));
                } else {
                    List<AEMElementRoot> items = new ArrayList<>(aemElement.elements.getItems());
                    aemElement.elements.setItems(new Gson().toJson(items, new TypeToken<List<AEMElementRoot>>() {
                    }.getType()));
                }
                modelNameWithOrder.put(childDataKey, aemElement);
            }
        } catch (Exception ignore) {
            // Elements without a model or elements are skipped
        }
    }
}
