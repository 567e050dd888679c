/*
 * Reorders the insertion-ordered maps and sets that hold entity children and references by copying
 * their contents out, sorting the copy and refilling the same container, so anyone holding that
 * container sees the new order.
 */
package lorlara.tresos.tresosdb.api.internal.util;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Helpers for the ordered child and reference collections of the persistent entities.
 */
public class EntityUtils
{
    private EntityUtils()
    {
    }

    /**
     * Sorts a keyed child map in place: afterwards its iteration order is the order of its values
     * by the given comparator. Keys stay with their values.
     * @param map Map of the children, keyed by name
     * @param comparator Comparator for the children
     */
    public static <T extends IClassEntity> void sortClassEntityMap(LinkedHashMap<String, T> map,
        Comparator<? super T> comparator)
    {
        // LinkedHashMap cannot be sorted in place, so its entries are copied to a list. List.sort
        // is stable, so children that compare equal keep their previous relative order.
        List<Map.Entry<String, T>> entries = new ArrayList<>(map.entrySet());
        entries.sort(Map.Entry.comparingByValue(comparator));
        LinkedHashMap<String, T> sorted = new LinkedHashMap<>();
        for (Map.Entry<String, T> entry : entries)
        {
            sorted.put(entry.getKey(), entry.getValue());
        }
        // The same map is refilled instead of replaced, so holders of this map object see the
        // sorted order.
        map.clear();
        map.putAll(sorted);
    }

    /**
     * Sorts a child or reference set in place: afterwards its iteration order is the order of its
     * elements by the given comparator.
     * @param set Set of the children or referenced entities
     * @param comparator Comparator for the elements
     */
    public static <T extends IClassEntity> void sortClassEntitySet(LinkedHashSet<T> set,
        Comparator<? super T> comparator)
    {
        // Uses the same copy, stable sort and refill as the map version.
        List<T> elements = new ArrayList<>(set);
        elements.sort(comparator);
        set.clear();
        set.addAll(elements);
    }
}
