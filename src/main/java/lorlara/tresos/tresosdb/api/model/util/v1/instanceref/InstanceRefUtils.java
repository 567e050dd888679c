/*
 * Orders a set of component prototypes into one chain that descends from the top-level
 * composition, where each next prototype belongs to the composition typed by the previous one.
 * Returns an empty list for a null set and null when the prototypes cannot form one unbroken
 * chain.
 */
package lorlara.tresos.tresosdb.api.model.util.v1.instanceref;

import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class InstanceRefUtils {

    public static List<IComponentPrototype> sortComponentPrototypes(Set<? extends IComponentPrototype> componentPrototypes,
	    ICompositionType topLevelComposition) {
	List<IComponentPrototype> orderedComponentPrototypes = new LinkedList<>();
	Set<IComponentPrototype> componentPrototypesToBeProcessed = new HashSet<>();

	if (componentPrototypes == null) {
	    return orderedComponentPrototypes;
	}
	componentPrototypesToBeProcessed.addAll(componentPrototypes);
	componentPrototypesToBeProcessed.remove(null);

	ICompositionType currentComposition = topLevelComposition;

	while (!componentPrototypesToBeProcessed.isEmpty()) {
	    if (currentComposition == null) {
		return null;
	    } else {
		IComponentPrototype foundComponentPrototype = null;
		// Only the first match that the hash set yields is taken, so among prototypes of the same
		// composition the pick is not fixed.
		for (IComponentPrototype cp : componentPrototypesToBeProcessed) {
		    if (cp.getCompositionType() != null && cp.getCompositionType().equals(currentComposition)) {
			foundComponentPrototype = cp;
			break;
		    }
		}
		if (foundComponentPrototype == null) {
		    return null;
		} else {
		    orderedComponentPrototypes.add(foundComponentPrototype);
		    componentPrototypesToBeProcessed.remove(foundComponentPrototype);
		    // A prototype whose type is not a composition ends the chain, so any prototypes still
		    // left make the result null.
		    if (foundComponentPrototype.getType() instanceof ICompositionType) {
			currentComposition = (ICompositionType) foundComponentPrototype.getType();
		    } else {
			currentComposition = null;
		    }
		}

	    }
	}
	return orderedComponentPrototypes;
    }

}
