package lorlara.tresos.tresosdb.api.model.util.v2.internal.merge;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.merge.References;
import lorlara.tresos.tresosdb.api.internal.merge.TresosDBModelMerge;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.OpenReferences;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Merges some entities from the tresos model<br>
 * See: {@link TresosDBModelMerge}
 *
 */
public class ManualModelMerge {

	/**
	 * This merges a source ISystem into a target ISystem: attributes, associations, root
	 * composition, system mappings, then open references. Errors are reported in status, not
	 * thrown.
	 */
	public static void mergeSystem(IEntity source, IEntity target, IEntity.MergeFlags flags, References references,
			IProgressMonitor monitor, OperationStatus status) {

		// get open reference group of target
		OpenReferences targetOpenReferences = target.dbGetTresosDB().getOpenReferences();

		// check if source and target are from same class
		TresosDBModelMerge.checkEquality((IClassEntity)source, (IClassEntity)target, status);
		// Return before anything in target is modified if the classes differ.
		if (!status.isOk())
			return;

		// source must be ISystem
		if (!(source instanceof ISystem)) {
			status.addStatus(TresosDBOperationStatus.WRONG_ENTITY_TYPE(source.toString(),
					ISystem.class.getName()));
			return;
		}
		ISystem sourceSystem = (ISystem) source;

		// target must be ISystem
		if (!(target instanceof ISystem)) {
			status.addStatus(TresosDBOperationStatus.WRONG_ENTITY_TYPE(target.toString(),
					ISystem.class.getName()));
			return;
		}
		ISystem targetSystem = (ISystem) target;

		// merge attributes
		TresosDBModelMerge.mergeAttributes((IClassEntity) sourceSystem, (IClassEntity) targetSystem);

		// merge owned elements
		TresosDBModelMerge.mergeAssociations((IClassEntity) sourceSystem, (IClassEntity) targetSystem, flags, references);

		// TODO: test and doc
		if ((sourceSystem.getRootSoftwareComposition() != null)) {
			// An existing root composition is substituted through references. If there is none, a
			// clone of the source composition is attached, using the target's open references.
			if ((targetSystem.getRootSoftwareComposition() != null)) {
				TresosDBModelMerge.substitute((IClassEntity) sourceSystem.getRootSoftwareComposition(),
						(IClassEntity) targetSystem.getRootSoftwareComposition(), references);
			} else {
				IRootSwCompositionPrototype rootSwCompositionPrototypeClone = (IRootSwCompositionPrototype) TresosDBModelMerge
						.cloneEntity((IClassEntity) sourceSystem.getRootSoftwareComposition(), true, references,
								targetOpenReferences);
				targetSystem.setRootSoftwareComposition(rootSwCompositionPrototypeClone);
			}
		}

	    // get SystemMappings
	    Map<String, ISystemMapping> sourceMappings = new LinkedHashMap<String, ISystemMapping>(sourceSystem.getMappings());
	    // Both maps are snapshots taken before mappings are added to targetSystem. Iteration keeps
	    // the order of getMappings.
	    Map<String, ISystemMapping> targetMappings = new LinkedHashMap<String, ISystemMapping>(targetSystem.getMappings());
	    
	    //Check each element of "sourceMappings", if there is a similar mapping in "targetMappings"
	    for (String sourceMappingName : sourceMappings.keySet()) {
	    	// mapping in sourceSystem
	    	ISystemMapping sourceMapping = sourceMappings.get(sourceMappingName);

	    	// Null entries in the source mappings are skipped.
	    	if (sourceMapping==null)
	    		continue;

	    	// mapping in targetSystem
	    	ISystemMapping targetMapping = targetMappings.get(sourceMappingName);

	        // System mappings are matched by name. A missing one is cloned as a whole, and an
	        // existing one is merged SwcToEcuMapping by short name.
	        if (targetMapping==null) {
		        // no such targetMapping -> mapping only exists in A
	        		targetMapping = (ISystemMapping) TresosDBModelMerge.cloneEntity((IClassEntity) sourceMappings.get(sourceMappingName), true, references, targetOpenReferences);
	        		targetSystem.addMapping(targetMapping);        
	        } else { 		    	     
		      //Migrate SwMappings from the sourceSystem to targetSystem
		        for (ISwcToEcuMapping sourceSwcToEcuMapping : sourceMapping.getSwMappings().values()) {
		        	//SwMapping in target system 
		        	String shortName = sourceSwcToEcuMapping.getShortName(); 
		        	// This looks up the live target mapping, not a snapshot, so clones added
		        	// earlier in this loop are visible.
		        	ISwcToEcuMapping targetSwcToEcuMapping = (ISwcToEcuMapping) targetMapping.getSwMappings().get(shortName);
		        
		        	if (targetSwcToEcuMapping!=null) {
		        		// merge SwMappings
		        		targetSwcToEcuMapping.merge(sourceSwcToEcuMapping, flags, references, monitor, status);
		        	} else {
		        		// mapping only exists in A -> create a clone
		        		targetSwcToEcuMapping = (ISwcToEcuMapping) TresosDBModelMerge.cloneEntity((IClassEntity) sourceSwcToEcuMapping, true, references, targetOpenReferences);
		        		targetMapping.addSwMapping(targetSwcToEcuMapping);    
		        	}		        
		        }	       
	        }
	    }

		/*
		 * adopt (copy) all open references of the source entity
		 * to the target entity
		 */

		// get open reference group of source entity
		OpenReferences.OpenEntityReferences sourceOpenEntityRefs = source.dbGetTresosDB().getOpenReferences()
				.getOpenReferences(source);

		// adopt open references of source to target
		targetOpenReferences.addOpenReferences(target, sourceOpenEntityRefs);

		// Open references are adopted even when a merge step above set an error. The monitor
		// advances only when status is still ok.
		if (!status.isOk())
			return;

		// update the monitor
		if (monitor != null)
			monitor.worked(1);
	}
}
