/*
 * Merges one system entity into another by hand. It first checks equality and merges attributes
 * and associations generically, then substitutes or clones the software composition, merges or
 * clones the system mapping, and finally copies the source's open references onto the target.
 * Mapping children are matched by short name for implementation and ECU mappings and by a key
 * built from model paths for data mappings, and unmatched source children are cloned into the
 * target. Errors are written into the passed status, and the checks that return early all run
 * before the target is changed.
 */
package lorlara.tresos.tresosdb.api.model.util.v1.internal.merge;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.merge.References;
import lorlara.tresos.tresosdb.api.internal.merge.TresosDBModelMerge;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.OpenReferences;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToImplMapping;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

public class ManualModelMerge {

    /**
     * The source is only read and the target is modified; flags, references, monitor and status
     * are passed on to the nested merges.
     */
    public static void mergeSystem(IEntity source, IEntity target, IEntity.MergeFlags flags, References references, IProgressMonitor monitor,
	    OperationStatus status) {

	// Fetched up front because every clone below is given the target database's open references.
	OpenReferences targetOpenReferences = target.dbGetTresosDB().getOpenReferences();

	TresosDBModelMerge.checkEquality((IClassEntity) source, (IClassEntity) target, status);
	// Stops before anything is written to the target if the two entities fail the equality check.
	if (!status.isOk()) {
	    return;
	}

	if (!(source instanceof ISystem)) {
	    status.addStatus(TresosDBOperationStatus.WRONG_ENTITY_TYPE(source.toString(), ISystem.class.getName()));
	    return;
	}
	ISystem sourceSystem = (ISystem) source;
	if (!(target instanceof ISystem)) {
	    status.addStatus(TresosDBOperationStatus.WRONG_ENTITY_TYPE(target.toString(), ISystem.class.getName()));
	    return;
	}
	ISystem targetSystem = (ISystem) target;

	// Attributes and associations go through the generic merge; the composition and the mapping
	// are then handled by the steps below.
	TresosDBModelMerge.mergeAttributes((IClassEntity) sourceSystem, (IClassEntity) targetSystem);
	TresosDBModelMerge.mergeAssociations((IClassEntity) sourceSystem, (IClassEntity) targetSystem, flags, references);

	// merge target SW composition
	if (sourceSystem.getSoftwareComposition() != null) {
	    // An existing target composition is handed to substitute together with the references,
	    // while a missing one is replaced by a clone of the source composition.
	    if (targetSystem.getSoftwareComposition() != null) {
		TresosDBModelMerge.substitute((IClassEntity) sourceSystem.getSoftwareComposition(), (IClassEntity) targetSystem.getSoftwareComposition(),
			references);
	    } else {
		// Clone new composition
		ISoftwareComposition sourceCompositionClone = (ISoftwareComposition) TresosDBModelMerge.cloneEntity(
			(IClassEntity) sourceSystem.getSoftwareComposition(), true, references, targetOpenReferences);
		targetSystem.setSoftwareComposition(sourceCompositionClone);
	    }
	}

	// Merge mapping
	ISystemMapping sourceMapping = sourceSystem.getMapping();
	ISystemMapping targetMapping = targetSystem.getMapping();
	if (sourceMapping != null) {
	    // With no target mapping, the whole source mapping is cloned, and none of the per-child
	    // merging below runs.
	    if (targetMapping == null) {
		// Clone new mapping
		targetMapping = (ISystemMapping) TresosDBModelMerge.cloneEntity((IClassEntity) sourceMapping, true, references, targetOpenReferences);
		targetSystem.setMapping(targetMapping);
	    } else {
		// The source short name overwrites the target's.
		targetMapping.setShortName(sourceMapping.getShortName());
		// Mapping to SW implementation
		for (ISwcToImplMapping sourceSwcToImplMapping : sourceMapping.getSwImplMappings().values()) {
		    String shortName = sourceSwcToImplMapping.getShortName();
		    // Matched by short name: a hit is merged in place and reports into the same status,
		    // and a miss is cloned and added to the target mapping.
		    ISwcToImplMapping targetSwcToImplMapping = targetMapping.getSwImplMappings().get(shortName);
		    if (targetSwcToImplMapping != null) {
			targetSwcToImplMapping.merge(sourceSwcToImplMapping, flags, references, monitor, status);
		    } else {
			targetSwcToImplMapping = (ISwcToImplMapping) TresosDBModelMerge.cloneEntity((IClassEntity) sourceSwcToImplMapping, true, references,
				targetOpenReferences);
			targetMapping.addSwImplMapping(targetSwcToImplMapping);
		    }
		}

		// Mapping to ECU
		for (ISwcToEcuMapping sourceSwcToEcuMapping : sourceMapping.getSwMappings().values()) {
		    String shortName = sourceSwcToEcuMapping.getShortName();
		    // Same short-name matching as for implementation mappings, applied to the ECU
		    // mappings.
		    ISwcToEcuMapping targetSwcToEcuMapping = targetMapping.getSwMappings().get(shortName);
		    if (targetSwcToEcuMapping != null) {
			targetSwcToEcuMapping.merge(sourceSwcToEcuMapping, flags, references, monitor, status);
		    } else {
			targetSwcToEcuMapping = (ISwcToEcuMapping) TresosDBModelMerge.cloneEntity((IClassEntity) sourceSwcToEcuMapping, true, references,
				targetOpenReferences);
			targetMapping.addSwMapping(targetSwcToEcuMapping);
		    }
		}

		// Data mappings
		Set<String> targetKeys = new HashSet<>();
		for (IDataMapping targetDataMapping : targetMapping.getDataMappings()) {
		    targetKeys.add(getDataMappingKey(targetDataMapping));
		}
		for (IDataMapping sourceDataMapping : sourceMapping.getDataMappings()) {
		    String sourceKey = getDataMappingKey(sourceDataMapping);
		    if (!targetKeys.contains(sourceKey)) {
			IDataMapping targetDataMapping = (IDataMapping) TresosDBModelMerge.cloneEntity((IClassEntity) sourceDataMapping, true, references,
				targetOpenReferences);
			targetMapping.addDataMapping(targetDataMapping);
		    }
		}

	    }
	}

	// Carry the open references of the source over to the target
	OpenReferences sourceOpenReferences = source.dbGetTresosDB().getOpenReferences();
	OpenReferences.OpenEntityReferences sourceOpenEntityRefs = sourceOpenReferences.getOpenReferences(source);
	targetOpenReferences.addOpenReferences(target, sourceOpenEntityRefs);
	if (!status.isOk()) {
	    return;
	}
	if (monitor != null) {
	    // One unit of work per merged system.
	    monitor.worked(1);
	}
    }

    /**
     * Dispatches on the concrete mapping kind and returns null for any other kind.
     */
    private static String getDataMappingKey(IDataMapping dataMapping) {
	if (dataMapping instanceof ISenderReceiverToSignalMapping) {
	    ISenderReceiverToSignalMapping mapping = (ISenderReceiverToSignalMapping) dataMapping;
	    return getKeyOfSenderReceiverToSignalMapping(mapping);
	} else if (dataMapping instanceof ISenderReceiverToSignalGroupMapping) {
	    ISenderReceiverToSignalGroupMapping mapping = (ISenderReceiverToSignalGroupMapping) dataMapping;
	    return getKeyOfSenderReceiverToSignalGroupMapping(mapping);
	} else if (dataMapping instanceof IClientServerToSignalGroupMapping) {
	    IClientServerToSignalGroupMapping mapping = (IClientServerToSignalGroupMapping) dataMapping;
	    return getKeyOfClientServerToSignalGroupMapping(mapping);
	}
	return null;
    }

    /**
     * Joins the paths of the composition prototype, each component prototype in list order, the
     * port, the operation, the request group and the response group, with a semicolon after each.
     * For example, paths C, P1, P2, R, O, Q and S give "C;P1;P2;R;O;Q;S;", so the same prototypes
     * in a different order produce a different key.
     */
    private static String getKeyOfClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping mapping) {
	StringBuffer key = new StringBuffer();
	key.append(DataModelAccess.getASPath(mapping.getCompositionPrototype()));
	key.append(";");
	for (IComponentPrototype cp : mapping.getComponentPrototypes()) {
	    key.append(DataModelAccess.getASPath(cp));
	    key.append(";");
	}
	key.append(DataModelAccess.getASPath(mapping.getPortPrototype()));
	key.append(";");
	key.append(DataModelAccess.getASPath(mapping.getOperation()));
	key.append(";");
	key.append(DataModelAccess.getASPath(mapping.getRequestGroup()));
	key.append(";");
	key.append(DataModelAccess.getASPath(mapping.getResponseGroup()));
	key.append(";");
	return key.toString();
    }

    /**
     * Same layout, using the software composition, the data element and the signal group.
     */
    private static String getKeyOfSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping mapping) {
	StringBuffer key = new StringBuffer();
	key.append(DataModelAccess.getASPath(mapping.getSoftwareComposition()));
	key.append(";");
	for (IComponentPrototype cp : mapping.getComponentPrototypes()) {
	    key.append(DataModelAccess.getASPath(cp));
	    key.append(";");
	}
	key.append(DataModelAccess.getASPath(mapping.getPortPrototype()));
	key.append(";");
	key.append(DataModelAccess.getASPath(mapping.getDataElement()));
	key.append(";");
	key.append(DataModelAccess.getASPath(mapping.getSignalGroup()));
	key.append(";");
	return key.toString();
    }

    /**
     * Differs from the signal group key only in its last part, which is the signal's path.
     */
    private static String getKeyOfSenderReceiverToSignalMapping(ISenderReceiverToSignalMapping mapping) {
	StringBuffer key = new StringBuffer();
	key.append(DataModelAccess.getASPath(mapping.getSoftwareComposition()));
	key.append(";");
	for (IComponentPrototype cp : mapping.getComponentPrototypes()) {
	    key.append(DataModelAccess.getASPath(cp));
	    key.append(";");
	}
	key.append(DataModelAccess.getASPath(mapping.getPortPrototype()));
	key.append(";");
	key.append(DataModelAccess.getASPath(mapping.getDataElement()));
	key.append(";");
	key.append(DataModelAccess.getASPath(mapping.getSignal()));
	key.append(";");
	return key.toString();
    }

}
