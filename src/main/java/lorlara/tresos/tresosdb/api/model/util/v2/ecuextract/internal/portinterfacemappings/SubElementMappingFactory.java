/*
 * Picks and runs a sub-element merge for two data prototype mappings, A and B, based on whether
 * each is present and how many sub-element mappings it holds. run is the entry point and hands the
 * work to a composite-to-primitive or composite-to-composite creator. When A and B each hold
 * exactly one entry, that entry is classified first. Every creator started here receives the third
 * mapping as its target argument.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;

public class SubElementMappingFactory {
	private IDataPrototypeMapping dataPrototypeMappingA;
	private IDataPrototypeMapping dataPrototypeMappingB;
	/**
	 * Target mapping, passed as the third argument to whichever creator is started.
	 */
	private IDataPrototypeMapping dataPrototypeMapping;

	/**
	 * Passed only to the composite-to-primitive creators; the composite-to-composite creator takes
	 * no status.
	 */
	private OperationStatus status;

	/**
	 * Kind of a single sub-element mapping, judged by which of its two elements are valid; see
	 * computeType.
	 */
	private enum SubElementMappingType {
		COMPOSITE_TO_COMPOSITE,
		COMPOSITE_TO_PRIMITIVE,
		INVALID
	}


	SubElementMappingFactory(
			IDataPrototypeMapping dataPrototypeMappingA,
			IDataPrototypeMapping dataPrototypeMappingB,
			IDataPrototypeMapping dataPrototypeMapping,
			OperationStatus status) {
		this.dataPrototypeMappingA = dataPrototypeMappingA;
		this.dataPrototypeMappingB = dataPrototypeMappingB;
		this.dataPrototypeMapping = dataPrototypeMapping;

		this.status = status;
	}


	public void run () {

		// Work starts only if at least one present mapping has sub-element mappings; two nulls, or
		// two empty lists, leave the target untouched.
		if ((dataPrototypeMappingA != null && !dataPrototypeMappingA.getSubElementMappings().isEmpty()) ||
				(dataPrototypeMappingB != null && !dataPrototypeMappingB.getSubElementMappings().isEmpty())) {
			// A present mapping with an empty list means only one side carries sub-elements, so
			// that side is merged alone with null as its partner.
			if ((dataPrototypeMappingA != null && dataPrototypeMappingA.getSubElementMappings().isEmpty()) ||
					(dataPrototypeMappingB != null && dataPrototypeMappingB.getSubElementMappings().isEmpty())) {
				if (dataPrototypeMappingA != null && !dataPrototypeMappingA.getSubElementMappings().isEmpty()) {
					new CompositeToPrimitiveDataTypeMappingCreator (
							dataPrototypeMappingA, 
							null,
							dataPrototypeMapping, 
							status).merge();
				} else if (dataPrototypeMappingB != null && !dataPrototypeMappingB.getSubElementMappings().isEmpty()) {
					new CompositeToPrimitiveDataTypeMappingCreator (
							dataPrototypeMappingB, 
							null,
							dataPrototypeMapping, 
							status).merge();
				}
			} else {
				// Reached when no present mapping is empty, e.g. A with 1 entry and B with 3, or A
				// null and B with entries.
				handleCompositeToCompositeOrPrimitive ();
			}

			return;
		}
	}


	
	private void handleCompositeToCompositeOrPrimitive() {
		// Two sides with more than one entry, e.g. 2 and 4, go to the composite-to-composite
		// creator without checking element validity.
		if (dataPrototypeMappingA != null && dataPrototypeMappingB != null
				&& dataPrototypeMappingA.getSubElementMappings().size() > 1
				&& dataPrototypeMappingB.getSubElementMappings().size() > 1) {
			// class composite to composite or primitive to primitive
			
			new CompositeToCompositeDataTypeMappingCreator(
						dataPrototypeMappingA,
						dataPrototypeMappingB,
						dataPrototypeMapping).merge();
		} else if (dataPrototypeMappingA != null && dataPrototypeMappingB != null
				&& dataPrototypeMappingA.getSubElementMappings().size() == 1
				&& dataPrototypeMappingB.getSubElementMappings().size() == 1) {
			// There are two dataprototypes with exactly one subelementmapping each
			
			handleTwoSingleSubElementMappings();
		} else {
			// At this point one of the dataPrototypeMappings is missing or the two differ in the
			// number of sub element mappings. Only a mapping with exactly one sub element mapping
			// is merged here.

			if (dataPrototypeMappingA != null && dataPrototypeMappingA.getSubElementMappings().size() == 1) {
				// Sizes differ or one side is null here, so at most one of these two blocks runs:
				// A with 1 entry and B with 3 merges A with B as partner, while A null and B with
				// 3 entries starts nothing.
				new CompositeToPrimitiveDataTypeMappingCreator (
						dataPrototypeMappingA,
						dataPrototypeMappingB,
						dataPrototypeMapping, 
						status).merge();
			}

			if (dataPrototypeMappingB != null && dataPrototypeMappingB.getSubElementMappings().size() == 1) {
				new CompositeToPrimitiveDataTypeMappingCreator (
						dataPrototypeMappingB,
						dataPrototypeMappingA,
						dataPrototypeMapping, 
						status).merge();
			}
		}        	
	}


	
	/**
	 * Mixed composite and primitive merges with A first; two composites use the
	 * composite-to-composite creator; any other pair, such as two primitives or an invalid entry,
	 * starts nothing.
	 */
	private void handleTwoSingleSubElementMappings() {
		SubElementMappingType typeA = computeType(dataPrototypeMappingA);
		SubElementMappingType typeB = computeType(dataPrototypeMappingB);

		if ((typeA == SubElementMappingType.COMPOSITE_TO_COMPOSITE && typeB == SubElementMappingType.COMPOSITE_TO_PRIMITIVE) ||
				(typeA == SubElementMappingType.COMPOSITE_TO_PRIMITIVE && typeB == SubElementMappingType.COMPOSITE_TO_COMPOSITE)) {
			new CompositeToPrimitiveDataTypeMappingCreator (
					dataPrototypeMappingA, 
					dataPrototypeMappingB,
					dataPrototypeMapping, 
					status).merge();

		} else if (typeA == SubElementMappingType.COMPOSITE_TO_COMPOSITE &&
				typeB == SubElementMappingType.COMPOSITE_TO_COMPOSITE) {
			new CompositeToCompositeDataTypeMappingCreator(
							dataPrototypeMappingA, 
							dataPrototypeMappingB,
							dataPrototypeMapping).merge();
		}
	}
	
	
	/**
	 * Uses the first entry from the iterator, so the list must not be empty. Two valid elements
	 * give COMPOSITE_TO_COMPOSITE, exactly one valid element gives COMPOSITE_TO_PRIMITIVE
	 * whichever it is, and none gives INVALID.
	 */
	private SubElementMappingType computeType (IDataPrototypeMapping mapping) {
		SubElementMappingType type;
		ISubElementMapping subElementMappingA = (ISubElementMapping) mapping.getSubElementMappings().iterator().next();
		if (subElementMappingA.isFirstElementValid() && subElementMappingA.isSecondElementValid()) {
			type = SubElementMappingType.COMPOSITE_TO_COMPOSITE;
		} else if (subElementMappingA.isFirstElementValid() && !subElementMappingA.isSecondElementValid()) {
			type = SubElementMappingType.COMPOSITE_TO_PRIMITIVE;
		} else if (subElementMappingA.isSecondElementValid() && !subElementMappingA.isFirstElementValid()) {
			type = SubElementMappingType.COMPOSITE_TO_PRIMITIVE;				
		} else {
			type = SubElementMappingType.INVALID;
		}
		return type;
	}
}
