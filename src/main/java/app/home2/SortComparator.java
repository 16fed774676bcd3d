package app.home2;

import app.cache.CacheKey;

import com.google.android.exoplayer2.ui.e.RankedEntry;

import java.util.Comparator;
import java.util.Map;

/**
 * Raw comparator. Type 0 orders map entries by the ascending order of their key; any other type
 * orders RankedEntry items.
 */
public final class SortComparator implements Comparator {

    public final int comparatorType;

    public SortComparator(int type) {
        this.comparatorType = type;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (this.comparatorType) {
            case 0:
                Map.Entry<CacheKey, ?> map1 = (Map.Entry<CacheKey, ?>) o1;
                Map.Entry<CacheKey, ?> map2 = (Map.Entry<CacheKey, ?>) o2;
                if (map1.getKey().order == map2.getKey().order) {
                    return 0;
                }
                return map1.getKey().order < map2.getKey().order ? -1 : 1;
            default:
                RankedEntry data1 = (RankedEntry) o1;
                RankedEntry data2 = (RankedEntry) o2;
                // rank is compared in descending order, then name and id in ascending order to break
                // ties.
                int cmp = Integer.compare(data2.rank, data1.rank);
                if (cmp == 0) {
                    cmp = data1.name.compareTo(data2.name);
                    if (cmp == 0) {
                        cmp = data1.id.compareTo(data2.id);
                    }
                }

                return cmp;
        }
    }
}
