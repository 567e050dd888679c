package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection.PortInstance;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/**
 * This class is able to merge two existing PortInterfaceMappings if possible. e.g. there exists one
 * PortInterfaceMapping which has no mapping and one which has a mapping which can be merged into a
 * new PortInterfaceMapping instance.
 *
 */
public final class PortInterfaceMappingCreator {

	/**
	 * Static utility only; no instances.
	 */
	private PortInterfaceMappingCreator() {
	}


	/**
	 * This is the root method which governs the creation of a new PortInterfaceMapping.
	 *
	 * @param startPort
	 *            the start port of a connection for which the given mappings have to be merged.
	 *            This is for normalization of the new merged mapping.
	 * @param endPort
	 *            the end port of a connection for which the given mappings have to be merged. This
	 *            is for normalization of the new merged mapping.
	 * @param interfaceA
	 *            the base interface of the presumably first existing port interface mapping.
	 * @param interfaceAMapping
	 *            the first port interface mapping. This mapping is not required to be valid.
	 * @param interfaceB
	 *            the base interface of the presumably second existing port interface mapping.
	 * @param interfaceBMapping
	 *            the second port interface mapping. This mapping is not required to be valid.
	 * @param interfaceMiddle
	 *            the middle interface which is defined by a start and end port. That port
	 *            combination can be something like component1 -> component2, component2 -> port of
	 *            component3, etc.
	 * @param status
	 *            the operation status passed on to the mapping creators.
	 * @return the merged port interface mapping or <tt>null</tt> if it could not be merged
	 */
	public static IPortInterfaceMapping mergePortInterfaceMapping (
			PortInstance startPort,
			PortInstance endPort,
			IPortInterface interfaceA,
			IPortInterfaceMapping interfaceAMapping,
			IPortInterface interfaceB,
			IPortInterfaceMapping interfaceBMapping,
			IPortInterface interfaceMiddle,
			OperationStatus status) {

		// Start with a quick check which makes sure that two none port interface mappings
		// are invalid.
		if (!canInterfacesBeMerged(interfaceAMapping, interfaceBMapping)) {
			return null;
		}

		// Let's check if the current port interface mapping candidates have the same structure.
		IPortInterfaceMappingCreator portInterfaceMappingCreator = null;
		// A null first mapping means the second is non-null because of the check above. The
		// swapped recursive call therefore takes the else branch and recurses only one level deep.
		if (interfaceAMapping == null) {
			// Let's reverse the port mappings and revisit this decision.
			portInterfaceMappingCreator = getPortInterfaceMappingCreator(
					endPort,
					startPort,
					interfaceB,
					interfaceBMapping,
					interfaceA,
					interfaceAMapping,
					status);
			return mergePortInterfaceMapping(endPort, startPort, interfaceB, interfaceBMapping, interfaceA, interfaceAMapping, interfaceMiddle,status);
		} else {
			// Reference identity, not equals: when the middle interface is the very object of B,
			// A's mapping is returned unchanged.
			if (interfaceMiddle == interfaceB) {
				return interfaceAMapping;
			} else {
				portInterfaceMappingCreator = getPortInterfaceMappingCreator(
						startPort,
						endPort,
						interfaceA,
						interfaceAMapping,
						interfaceB,
						interfaceBMapping,
						status);
			}
		}

		// Null here means no creator matched the mapping and interface kinds, so the result is
		// "cannot merge".
		if (portInterfaceMappingCreator == null) {
			return null;
		}

		return portInterfaceMappingCreator.merge();
	}


	/**
	 * Exactly one null mapping is acceptable. Two non-null mappings must have the same runtime
	 * class, so a subtype does not count as a match.
	 */
	private static boolean canInterfacesBeMerged(IPortInterfaceMapping interfaceAMapping, IPortInterfaceMapping interfaceBMapping) {
		// Check whether both mappings are null. This is not a valid configuration.
		if (interfaceAMapping == null) {
			if (interfaceBMapping == null) {
				return false;
			}
		} else if (interfaceBMapping == null) {
			return true;
		} else {
			return interfaceAMapping.getClass() == interfaceBMapping.getClass();
		}

		return true;
	}


	/**
	 * Dispatch looks only at the type of A's mapping. The cast of B's mapping is sound because B
	 * is null or of the same class. The first matching branch wins if a mapping implements several
	 * of these types.
	 */
	private static IPortInterfaceMappingCreator getPortInterfaceMappingCreator(
			PortInstance startPort,
			PortInstance endPort,
			IPortInterface interfaceA,
			IPortInterfaceMapping interfaceAMapping,
			IPortInterface interfaceB,
			IPortInterfaceMapping interfaceBMapping,
			OperationStatus status) {

		if (isMergeableDataInterface(interfaceAMapping, interfaceA, interfaceB)) {
			// Only the data variant receives the ports, for normalizing the merged mapping.
			return new VariableAndParameterInterfaceMappingCreator(
					startPort,
					endPort,
					(IDataInterface) interfaceA,
					(IVariableAndParameterInterfaceMapping) interfaceAMapping,
					(IDataInterface) interfaceB,
					(IVariableAndParameterInterfaceMapping) interfaceBMapping,
					status);
		} else if (isMergeableClientServerInterface(interfaceAMapping, interfaceA, interfaceB)) {
			return new ClientServerPortInterfaceMappingCreator(
					(IClientServerInterface) interfaceA,
					(IClientServerInterfaceMapping) interfaceAMapping,
					(IClientServerInterface) interfaceB,
					(IClientServerInterfaceMapping) interfaceBMapping,
					status);
		} else if (isMergeableTriggerInterface(interfaceAMapping, interfaceA, interfaceB)) {
			return new TriggerInterfaceMappingCreator(
					(ITriggerInterface) interfaceA,
					(ITriggerInterfaceMapping) interfaceAMapping,
					(ITriggerInterface) interfaceB,
					(ITriggerInterfaceMapping) interfaceBMapping);
		} else if (isMergeableModeInterface(interfaceAMapping, interfaceA, interfaceB)) {
			return new ModeInterfaceMappingCreator(
					(IModeSwitchInterface) interfaceA,
					(IModeInterfaceMapping) interfaceAMapping,
					(IModeSwitchInterface) interfaceB,
					(IModeInterfaceMapping) interfaceBMapping);
		}

		return null;
	}


	private static boolean isMergeableDataInterface(
			IPortInterfaceMapping interfaceAMapping,
			IPortInterface interfaceA,
			IPortInterface interfaceB) {
		return (interfaceAMapping instanceof IVariableAndParameterInterfaceMapping)
				&& (interfaceA instanceof IDataInterface)
				&& (interfaceB instanceof IDataInterface);
	}


	private static boolean isMergeableClientServerInterface(
			IPortInterfaceMapping interfaceAMapping,
			IPortInterface interfaceA,
			IPortInterface interfaceB) {
		return (interfaceAMapping instanceof IClientServerInterfaceMapping)
				&& (interfaceA instanceof IClientServerInterface)
				&& (interfaceB instanceof IClientServerInterface);
	}


	private static boolean isMergeableTriggerInterface(
			IPortInterfaceMapping interfaceAMapping,
			IPortInterface interfaceA,
			IPortInterface interfaceB) {
		return (interfaceAMapping instanceof ITriggerInterfaceMapping)
				&& (interfaceA instanceof ITriggerInterface)
				&& (interfaceB instanceof ITriggerInterface);
	}


	private static boolean isMergeableModeInterface(
			IPortInterfaceMapping interfaceAMapping,
			IPortInterface interfaceA,
			IPortInterface interfaceB) {
		return (interfaceAMapping instanceof IModeInterfaceMapping)
				&& (interfaceA instanceof IModeSwitchInterface)
				&& (interfaceB instanceof IModeSwitchInterface);
	}
}
