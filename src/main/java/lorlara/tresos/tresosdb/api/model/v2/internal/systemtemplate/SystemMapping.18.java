package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;
import java.util.LinkedList;
import java.util.List;

/**
 * Generic, name-driven access to the children of a system mapping. Twenty child roles are
 * reachable here. Each role name pairs with exactly one child interface and one typed add/remove
 * pair. A role that is added or renamed must be changed in all four model methods together.
 * Otherwise the full traversal, the named lookup, add and remove stop agreeing on which children
 * exist.
 */
public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		ISystemMapping, IConstants, IModelElementNames {

	/**
	 * Returns every child across all twenty roles. They come role by role, in the same order as
	 * the cases in the named variant below. The list is newly built on each call, so adding to or
	 * removing from it does not change this entity, but its elements are the live child objects.
	 * With no children at all the result is an empty list, not null.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
        // Roles read through values() contribute only the values of their collection. The other
        // roles are added whole. Within a role, the order follows that collection's own iteration
        // order.
        results.addAll(this.getSwMappings_().values());
        results.addAll(this.getResourceEstimations_());
        results.addAll(this.getSignalPathConstraints_());
        results.addAll(this.getDataMappings_());
        results.addAll(this.getMappingConstraints_());
        results.addAll(this.getEcuResourceMappings_().values());
        results.addAll(this.getSwImplMappings_().values());
        results.addAll(this.getPncMappings_());
        results.addAll(this.getApplicationPartitionToEcuPartitionMappings_().values());
        results.addAll(this.getJ1939ControllerApplicationToJ1939NmNodeMappings_());
        results.addAll(this.getSwcToApplicationPartitionMappings_().values());
        results.addAll(this.getCryptoServiceMappings_().values());
        results.addAll(this.getComManagementMappings_().values());
        results.addAll(this.getSoftwareClusterToResourceMappings_().values());
        results.addAll(this.getResourceToApplicationPartitionMappings_().values());
        results.addAll(this.getSwClusterMappings_().values());
        results.addAll(this.getPortElementToComResourceMappings_().values());
        results.addAll(this.getRteEventToOsTaskProxyMappings_().values());
        results.addAll(this.getRteEventSeparations_().values());
        results.addAll(this.getAppOsTaskProxyToEcuTaskProxyMappings_().values());
		return results;
	}
	
	/**
	 * Returns the children of one role. The name must equal a case label exactly, case included. A
	 * null name throws NullPointerException from the string switch before any case is tried. A
	 * known role with no children yields an empty list. As above, the list is fresh, but the
	 * children in it are shared.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "swMapping": {
            results.addAll(this.getSwMappings_().values());
			break;
		}
		case "resourceEstimation": {
            results.addAll(this.getResourceEstimations_());
			break;
		}
		case "signalPathConstraint": {
            results.addAll(this.getSignalPathConstraints_());
			break;
		}
		case "dataMapping": {
            results.addAll(this.getDataMappings_());
			break;
		}
		case "mappingConstraint": {
            results.addAll(this.getMappingConstraints_());
			break;
		}
		case "ecuResourceMapping": {
            results.addAll(this.getEcuResourceMappings_().values());
			break;
		}
		case "swImplMapping": {
            results.addAll(this.getSwImplMappings_().values());
			break;
		}
		case "pncMapping": {
            results.addAll(this.getPncMappings_());
			break;
		}
		case "applicationPartitionToEcuPartitionMapping": {
            results.addAll(this.getApplicationPartitionToEcuPartitionMappings_().values());
			break;
		}
		case "j1939ControllerApplicationToJ1939NmNodeMapping": {
            results.addAll(this.getJ1939ControllerApplicationToJ1939NmNodeMappings_());
			break;
		}
		case "swcToApplicationPartitionMapping": {
            results.addAll(this.getSwcToApplicationPartitionMappings_().values());
			break;
		}
		case "cryptoServiceMapping": {
            results.addAll(this.getCryptoServiceMappings_().values());
			break;
		}
		case "comManagementMapping": {
            results.addAll(this.getComManagementMappings_().values());
			break;
		}
		case "softwareClusterToResourceMapping": {
            results.addAll(this.getSoftwareClusterToResourceMappings_().values());
			break;
		}
		case "resourceToApplicationPartitionMapping": {
            results.addAll(this.getResourceToApplicationPartitionMappings_().values());
			break;
		}
		case "swClusterMapping": {
            results.addAll(this.getSwClusterMappings_().values());
			break;
		}
		case "portElementToComResourceMapping": {
            results.addAll(this.getPortElementToComResourceMappings_().values());
			break;
		}
		case "rteEventToOsTaskProxyMapping": {
            results.addAll(this.getRteEventToOsTaskProxyMappings_().values());
			break;
		}
		case "rteEventSeparation": {
            results.addAll(this.getRteEventSeparations_().values());
			break;
		}
		case "appOsTaskProxyToEcuTaskProxyMapping": {
            results.addAll(this.getAppOsTaskProxyToEcuTaskProxyMappings_().values());
			break;
		}
		// An unknown role is an error, not an empty result, so a misspelled role name is not
		// mistaken for a role that simply has no children.
		default:
			throw new TresosDBException(2,"Unknown child type " + name);
		}
		return results;
	}
	
	/**
	 * Adds child under the named role. The name is resolved first, so an unknown name is reported
	 * even when child also has the wrong type. Each case checks the child's interface before
	 * casting, so a mismatch surfaces as TresosDBException with code 2 instead of
	 * ClassCastException. A null child fails the instanceof test and is rejected with the same
	 * "not derived from" message.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		// Role names do not always follow the interface names. For example, swMapping takes
		// ISwcToEcuMapping, not a type named after swMapping. Look up each pairing here rather
		// than deriving it from the name.
		case "swMapping": {
            if (!(child instanceof ISwcToEcuMapping)) {
                // The message names the expected interface, not the actual class of child.
                throw new TresosDBException(2,"child is not derived from " + ISwcToEcuMapping.class.getSimpleName());
            }
            this.addSwMapping(( ISwcToEcuMapping ) child);
			break;
		}
		case "resourceEstimation": {
            if (!(child instanceof IEcuResourceEstimation)) {
                throw new TresosDBException(2,"child is not derived from " + IEcuResourceEstimation.class.getSimpleName());
            }
            this.addResourceEstimation(( IEcuResourceEstimation ) child);
			break;
		}
		case "signalPathConstraint": {
            if (!(child instanceof ISignalPathConstraint)) {
                throw new TresosDBException(2,"child is not derived from " + ISignalPathConstraint.class.getSimpleName());
            }
            this.addSignalPathConstraint(( ISignalPathConstraint ) child);
			break;
		}
		case "dataMapping": {
            if (!(child instanceof IDataMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IDataMapping.class.getSimpleName());
            }
            this.addDataMapping(( IDataMapping ) child);
			break;
		}
		case "mappingConstraint": {
            if (!(child instanceof IMappingConstraint)) {
                throw new TresosDBException(2,"child is not derived from " + IMappingConstraint.class.getSimpleName());
            }
            this.addMappingConstraint(( IMappingConstraint ) child);
			break;
		}
		case "ecuResourceMapping": {
            if (!(child instanceof IECUMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IECUMapping.class.getSimpleName());
            }
            this.addEcuResourceMapping(( IECUMapping ) child);
			break;
		}
		case "swImplMapping": {
            if (!(child instanceof ISwcToImplMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ISwcToImplMapping.class.getSimpleName());
            }
            this.addSwImplMapping(( ISwcToImplMapping ) child);
			break;
		}
		case "pncMapping": {
            if (!(child instanceof IPncMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IPncMapping.class.getSimpleName());
            }
            this.addPncMapping(( IPncMapping ) child);
			break;
		}
		case "applicationPartitionToEcuPartitionMapping": {
            if (!(child instanceof IApplicationPartitionToEcuPartitionMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IApplicationPartitionToEcuPartitionMapping.class.getSimpleName());
            }
            this.addApplicationPartitionToEcuPartitionMapping(( IApplicationPartitionToEcuPartitionMapping ) child);
			break;
		}
		case "j1939ControllerApplicationToJ1939NmNodeMapping": {
            if (!(child instanceof IJ1939ControllerApplicationToJ1939NmNodeMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IJ1939ControllerApplicationToJ1939NmNodeMapping.class.getSimpleName());
            }
            this.addJ1939ControllerApplicationToJ1939NmNodeMapping(( IJ1939ControllerApplicationToJ1939NmNodeMapping ) child);
			break;
		}
		case "swcToApplicationPartitionMapping": {
            if (!(child instanceof ISwcToApplicationPartitionMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ISwcToApplicationPartitionMapping.class.getSimpleName());
            }
            this.addSwcToApplicationPartitionMapping(( ISwcToApplicationPartitionMapping ) child);
			break;
		}
		case "cryptoServiceMapping": {
            if (!(child instanceof ICryptoServiceMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ICryptoServiceMapping.class.getSimpleName());
            }
            this.addCryptoServiceMapping(( ICryptoServiceMapping ) child);
			break;
		}
		case "comManagementMapping": {
            if (!(child instanceof IComManagementMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IComManagementMapping.class.getSimpleName());
            }
            this.addComManagementMapping(( IComManagementMapping ) child);
			break;
		}
		case "softwareClusterToResourceMapping": {
            if (!(child instanceof ICpSoftwareClusterToResourceMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ICpSoftwareClusterToResourceMapping.class.getSimpleName());
            }
            this.addSoftwareClusterToResourceMapping(( ICpSoftwareClusterToResourceMapping ) child);
			break;
		}
		// This role takes ICpSoftwareClusterResourceToApplicationPartitionMapping, while
		// softwareClusterToResourceMapping takes ICpSoftwareClusterToResourceMapping. The two
		// names differ only in word order, so keep the pairs apart when editing.
		case "resourceToApplicationPartitionMapping": {
            if (!(child instanceof ICpSoftwareClusterResourceToApplicationPartitionMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ICpSoftwareClusterResourceToApplicationPartitionMapping.class.getSimpleName());
            }
            this.addResourceToApplicationPartitionMapping(( ICpSoftwareClusterResourceToApplicationPartitionMapping ) child);
			break;
		}
		// swClusterMapping takes ICpSoftwareClusterToEcuInstanceMapping; the role name carries
		// neither "Ecu" nor "Instance".
		case "swClusterMapping": {
            if (!(child instanceof ICpSoftwareClusterToEcuInstanceMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ICpSoftwareClusterToEcuInstanceMapping.class.getSimpleName());
            }
            this.addSwClusterMapping(( ICpSoftwareClusterToEcuInstanceMapping ) child);
			break;
		}
		case "portElementToComResourceMapping": {
            if (!(child instanceof IPortElementToCommunicationResourceMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IPortElementToCommunicationResourceMapping.class.getSimpleName());
            }
            this.addPortElementToComResourceMapping(( IPortElementToCommunicationResourceMapping ) child);
			break;
		}
		// The interface here includes "InSystem", which the role name omits.
		case "rteEventToOsTaskProxyMapping": {
            if (!(child instanceof IRteEventInSystemToOsTaskProxyMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IRteEventInSystemToOsTaskProxyMapping.class.getSimpleName());
            }
            this.addRteEventToOsTaskProxyMapping(( IRteEventInSystemToOsTaskProxyMapping ) child);
			break;
		}
		case "rteEventSeparation": {
            if (!(child instanceof IRteEventInSystemSeparation)) {
                throw new TresosDBException(2,"child is not derived from " + IRteEventInSystemSeparation.class.getSimpleName());
            }
            this.addRteEventSeparation(( IRteEventInSystemSeparation ) child);
			break;
		}
		case "appOsTaskProxyToEcuTaskProxyMapping": {
            if (!(child instanceof IAppOsTaskProxyToEcuTaskProxyMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IAppOsTaskProxyToEcuTaskProxyMapping.class.getSimpleName());
            }
            this.addAppOsTaskProxyToEcuTaskProxyMapping(( IAppOsTaskProxyToEcuTaskProxyMapping ) child);
			break;
		}
		// Nothing is added for an unknown role; the method throws before any collection is
		// touched.
		default:
			throw new TresosDBException(2,"Unknown child type " + name);
		}
	}
	
	/**
	 * Removes child from the named role. Name resolution, the type check and the error code are
	 * the same as in modelAddChild. Each role must map to the same interface in both methods,
	 * otherwise a child added under a role name could not be removed under that name. The outcome
	 * for a child that is not present in the role is decided by the typed remove method.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "swMapping": {
            if (!(child instanceof ISwcToEcuMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ISwcToEcuMapping.class.getSimpleName());
            }
            this.removeSwMapping(( ISwcToEcuMapping ) child);
			break;
		}
		case "resourceEstimation": {
            if (!(child instanceof IEcuResourceEstimation)) {
                throw new TresosDBException(2,"child is not derived from " + IEcuResourceEstimation.class.getSimpleName());
            }
            this.removeResourceEstimation(( IEcuResourceEstimation ) child);
			break;
		}
		case "signalPathConstraint": {
            if (!(child instanceof ISignalPathConstraint)) {
                throw new TresosDBException(2,"child is not derived from " + ISignalPathConstraint.class.getSimpleName());
            }
            this.removeSignalPathConstraint(( ISignalPathConstraint ) child);
			break;
		}
		case "dataMapping": {
            if (!(child instanceof IDataMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IDataMapping.class.getSimpleName());
            }
            this.removeDataMapping(( IDataMapping ) child);
			break;
		}
		case "mappingConstraint": {
            if (!(child instanceof IMappingConstraint)) {
                throw new TresosDBException(2,"child is not derived from " + IMappingConstraint.class.getSimpleName());
            }
            this.removeMappingConstraint(( IMappingConstraint ) child);
			break;
		}
		case "ecuResourceMapping": {
            if (!(child instanceof IECUMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IECUMapping.class.getSimpleName());
            }
            this.removeEcuResourceMapping(( IECUMapping ) child);
			break;
		}
		case "swImplMapping": {
            if (!(child instanceof ISwcToImplMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ISwcToImplMapping.class.getSimpleName());
            }
            this.removeSwImplMapping(( ISwcToImplMapping ) child);
			break;
		}
		case "pncMapping": {
            if (!(child instanceof IPncMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IPncMapping.class.getSimpleName());
            }
            this.removePncMapping(( IPncMapping ) child);
			break;
		}
		case "applicationPartitionToEcuPartitionMapping": {
            if (!(child instanceof IApplicationPartitionToEcuPartitionMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IApplicationPartitionToEcuPartitionMapping.class.getSimpleName());
            }
            this.removeApplicationPartitionToEcuPartitionMapping(( IApplicationPartitionToEcuPartitionMapping ) child);
			break;
		}
		case "j1939ControllerApplicationToJ1939NmNodeMapping": {
            if (!(child instanceof IJ1939ControllerApplicationToJ1939NmNodeMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IJ1939ControllerApplicationToJ1939NmNodeMapping.class.getSimpleName());
            }
            this.removeJ1939ControllerApplicationToJ1939NmNodeMapping(( IJ1939ControllerApplicationToJ1939NmNodeMapping ) child);
			break;
		}
		case "swcToApplicationPartitionMapping": {
            if (!(child instanceof ISwcToApplicationPartitionMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ISwcToApplicationPartitionMapping.class.getSimpleName());
            }
            this.removeSwcToApplicationPartitionMapping(( ISwcToApplicationPartitionMapping ) child);
			break;
		}
		case "cryptoServiceMapping": {
            if (!(child instanceof ICryptoServiceMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ICryptoServiceMapping.class.getSimpleName());
            }
            this.removeCryptoServiceMapping(( ICryptoServiceMapping ) child);
			break;
		}
		case "comManagementMapping": {
            if (!(child instanceof IComManagementMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IComManagementMapping.class.getSimpleName());
            }
            this.removeComManagementMapping(( IComManagementMapping ) child);
			break;
		}
		case "softwareClusterToResourceMapping": {
            if (!(child instanceof ICpSoftwareClusterToResourceMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ICpSoftwareClusterToResourceMapping.class.getSimpleName());
            }
            this.removeSoftwareClusterToResourceMapping(( ICpSoftwareClusterToResourceMapping ) child);
			break;
		}
		case "resourceToApplicationPartitionMapping": {
            if (!(child instanceof ICpSoftwareClusterResourceToApplicationPartitionMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ICpSoftwareClusterResourceToApplicationPartitionMapping.class.getSimpleName());
            }
            this.removeResourceToApplicationPartitionMapping(( ICpSoftwareClusterResourceToApplicationPartitionMapping ) child);
			break;
		}
		case "swClusterMapping": {
            if (!(child instanceof ICpSoftwareClusterToEcuInstanceMapping)) {
                throw new TresosDBException(2,"child is not derived from " + ICpSoftwareClusterToEcuInstanceMapping.class.getSimpleName());
            }
            this.removeSwClusterMapping(( ICpSoftwareClusterToEcuInstanceMapping ) child);
			break;
		}
		case "portElementToComResourceMapping": {
            if (!(child instanceof IPortElementToCommunicationResourceMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IPortElementToCommunicationResourceMapping.class.getSimpleName());
            }
            this.removePortElementToComResourceMapping(( IPortElementToCommunicationResourceMapping ) child);
			break;
		}
		case "rteEventToOsTaskProxyMapping": {
            if (!(child instanceof IRteEventInSystemToOsTaskProxyMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IRteEventInSystemToOsTaskProxyMapping.class.getSimpleName());
            }
            this.removeRteEventToOsTaskProxyMapping(( IRteEventInSystemToOsTaskProxyMapping ) child);
			break;
		}
		case "rteEventSeparation": {
            if (!(child instanceof IRteEventInSystemSeparation)) {
                throw new TresosDBException(2,"child is not derived from " + IRteEventInSystemSeparation.class.getSimpleName());
            }
            this.removeRteEventSeparation(( IRteEventInSystemSeparation ) child);
			break;
		}
		case "appOsTaskProxyToEcuTaskProxyMapping": {
            if (!(child instanceof IAppOsTaskProxyToEcuTaskProxyMapping)) {
                throw new TresosDBException(2,"child is not derived from " + IAppOsTaskProxyToEcuTaskProxyMapping.class.getSimpleName());
            }
            this.removeAppOsTaskProxyToEcuTaskProxyMapping(( IAppOsTaskProxyToEcuTaskProxyMapping ) child);
			break;
		}
		// Nothing is removed for an unknown role; the method throws before any collection is
		// touched.
		default:
			throw new TresosDBException(2,"Unknown child type " + name);
		}
	}

}
