package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortRoleEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetConnectionNegotiationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetMacLayerTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPhysicalLayerTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetSwitchVlanIngressTagEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Generated model entity with reflective access to its references and attributes by name. Every
 * name-based dispatcher below must list the same names as modelGetReferenceNames and
 * modelGetAttributeNames. A name missing from a switch throws TresosDBException with code 2, and a
 * null name makes the String switch throw NullPointerException.
 */
public class CouplingPort extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICouplingPort, IConstants, IModelElementNames {

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Get the list with the names of all types of outgoing 1:N and 1:1 references of this {@code IClassEntity}.
	 * @return the list of reference names of this {@code IClassEntity}
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Lazy initialisation is not synchronized, so two threads may both build the list. Each
		// builds an equal unmodifiable list, so either result can be kept.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"macMulticastAddress",
				"defaultVlan",
				"vlanModifier",
				"pncMapping",
				"wakeupSleepOnDatalineConfig"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Multi-valued references are added in full and absent single-valued ones are skipped. The
		// result therefore has no fixed length, and a position does not tell which reference an
		// entry came from.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getMacMulticastAddresss());
		if (getDefaultVlan() != null) {
			results.add((IClassEntity)getDefaultVlan());
		}
		if (getVlanModifier() != null) {
			results.add((IClassEntity)getVlanModifier());
		}
		results.addAll((Collection<? extends IClassEntity>)(Collection)getPncMappings());
		if (getWakeupSleepOnDatalineConfig() != null) {
			results.add((IClassEntity)getWakeupSleepOnDatalineConfig());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "macMulticastAddress":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getMacMulticastAddresss());
				break;
			case "defaultVlan":
				if (getDefaultVlan() != null) {
					results.add((IClassEntity)getDefaultVlan());
				}
				break;
			case "vlanModifier":
				if (getVlanModifier() != null) {
					results.add((IClassEntity)getVlanModifier());
				}
				break;
			case "pncMapping":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getPncMappings());
				break;
			case "wakeupSleepOnDatalineConfig":
				if (getWakeupSleepOnDatalineConfig() != null) {
					results.add((IClassEntity)getWakeupSleepOnDatalineConfig());
				}
				break;
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "macMulticastAddress":
				return false;
			case "defaultVlan":
				return false;
			case "vlanModifier":
				return false;
			case "pncMapping":
				return false;
			case "wakeupSleepOnDatalineConfig":
				return false;
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "macMulticastAddress":
				return true;
			case "defaultVlan":
				return true;
			case "vlanModifier":
				return true;
			case "pncMapping":
				return true;
			case "wakeupSleepOnDatalineConfig":
				return true;
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "macMulticastAddress":
				return false;
			case "defaultVlan":
				return false;
			case "vlanModifier":
				return false;
			case "pncMapping":
				return false;
			case "wakeupSleepOnDatalineConfig":
				return false;
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "macMulticastAddress":
				if (!(ref instanceof IMacMulticastGroup)) {
					throw new TresosDBException(2, "ref is not derived from " + IMacMulticastGroup.class.getSimpleName());
				}
				addMacMulticastAddress((IMacMulticastGroup)ref);
				break;
			case "defaultVlan":
				if (!(ref instanceof IEthernetPhysicalChannel)) {
					throw new TresosDBException(2, "ref is not derived from " + IEthernetPhysicalChannel.class.getSimpleName());
				}
				setDefaultVlan((IEthernetPhysicalChannel)ref);
				break;
			case "vlanModifier":
				if (!(ref instanceof IEthernetPhysicalChannel)) {
					throw new TresosDBException(2, "ref is not derived from " + IEthernetPhysicalChannel.class.getSimpleName());
				}
				setVlanModifier((IEthernetPhysicalChannel)ref);
				break;
			case "pncMapping":
				if (!(ref instanceof IPncMappingIdent)) {
					throw new TresosDBException(2, "ref is not derived from " + IPncMappingIdent.class.getSimpleName());
				}
				addPncMapping((IPncMappingIdent)ref);
				break;
			case "wakeupSleepOnDatalineConfig":
				if (!(ref instanceof IEthernetWakeupSleepOnDatalineConfig)) {
					throw new TresosDBException(2, "ref is not derived from " + IEthernetWakeupSleepOnDatalineConfig.class.getSimpleName());
				}
				setWakeupSleepOnDatalineConfig((IEthernetWakeupSleepOnDatalineConfig)ref);
				break;
			default:
				throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	/**
	 * For the single-valued references only the type of ref is checked. The slot is then cleared
	 * whatever object it currently holds.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "macMulticastAddress":
				if (!(ref instanceof IMacMulticastGroup)) {
					throw new TresosDBException(2, "ref is not derived from " + IMacMulticastGroup.class.getSimpleName());
				}
				removeMacMulticastAddress((IMacMulticastGroup)ref);
				break;
			case "defaultVlan":
				if (!(ref instanceof IEthernetPhysicalChannel)) {
					throw new TresosDBException(2, "ref is not derived from " + IEthernetPhysicalChannel.class.getSimpleName());
				}
				// Clearing rather than removing: defaultVlan, vlanModifier and
				// wakeupSleepOnDatalineConfig hold at most one value, as
				// modelIsSingleValueReference reports.
				setDefaultVlan(null);
				break;
			case "vlanModifier":
				if (!(ref instanceof IEthernetPhysicalChannel)) {
					throw new TresosDBException(2, "ref is not derived from " + IEthernetPhysicalChannel.class.getSimpleName());
				}
				setVlanModifier(null);
				break;
			case "pncMapping":
				if (!(ref instanceof IPncMappingIdent)) {
					throw new TresosDBException(2, "ref is not derived from " + IPncMappingIdent.class.getSimpleName());
				}
				removePncMapping((IPncMappingIdent)ref);
				break;
			case "wakeupSleepOnDatalineConfig":
				if (!(ref instanceof IEthernetWakeupSleepOnDatalineConfig)) {
					throw new TresosDBException(2, "ref is not derived from " + IEthernetWakeupSleepOnDatalineConfig.class.getSimpleName());
				}
				setWakeupSleepOnDatalineConfig(null);
				break;
			default:
				throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "macMulticastAddress":
				return false;
			case "defaultVlan":
				return true;
			case "vlanModifier":
				return true;
			case "pncMapping":
				return false;
			case "wakeupSleepOnDatalineConfig":
				return true;
			default:
				throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Get the type of values referenced by this association. The runtime type of the result is an instance of class {@code java.lang.Class}.
	 * For primitive types like {@code int} this is e.g. {@code int.class}. For {@code String} types it is {@code String.class} etc.
     * If the association references a {@code Set<XYZType>} the returned result is the class of {@code XYZType}.
     * If the association references a concrete element this is the Java interface class describing this data type,
     * like {@code ISwComponentType} or {@code IDescription}.
	 * @param name
	 *            the name of the association to query
	 * @return the type (class) of the association
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "macMulticastAddress":
				return IMacMulticastGroup.class;
			case "defaultVlan":
				return IEthernetPhysicalChannel.class;
			case "vlanModifier":
				return IEthernetPhysicalChannel.class;
			case "pncMapping":
				return IPncMappingIdent.class;
			case "wakeupSleepOnDatalineConfig":
				return IEthernetWakeupSleepOnDatalineConfig.class;
			default:
				throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName",
				"connectionNegotiationBehavior",
				"couplingPortSpeed",
				"physicalLayerType",
				"couplingPortRole",
				"macLayerType",
				"receiveActivity"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				// An attribute that is not valid (unset or removed) yields an empty list rather
				// than a null element.
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "connectionNegotiationBehavior":
				if (isConnectionNegotiationBehaviorValid()) {
					results.add(getConnectionNegotiationBehavior());
				}
				break;
			case "couplingPortSpeed":
				if (isCouplingPortSpeedValid()) {
					// The primitive speed is boxed to Long. modelAddAttribute expects a Long in
					// return, so values read here can be written back unchanged.
					results.add(Long.valueOf(getCouplingPortSpeed()));
				}
				break;
			case "physicalLayerType":
				if (isPhysicalLayerTypeValid()) {
					results.add(getPhysicalLayerType());
				}
				break;
			case "couplingPortRole":
				if (isCouplingPortRoleValid()) {
					results.add(getCouplingPortRole());
				}
				break;
			case "macLayerType":
				if (isMacLayerTypeValid()) {
					results.add(getMacLayerType());
				}
				break;
			case "receiveActivity":
				if (isReceiveActivityValid()) {
					results.add(getReceiveActivity());
				}
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Same order as modelGetAttributeNames, but invalid attributes are left out. With only
		// shortName and couplingPortSpeed set, the result has two entries, so an index cannot be
		// mapped back to a name.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isConnectionNegotiationBehaviorValid()) {
			results.add(getConnectionNegotiationBehavior());
		}
		if (isCouplingPortSpeedValid()) {
			results.add(Long.valueOf(getCouplingPortSpeed()));
		}
		if (isPhysicalLayerTypeValid()) {
			results.add(getPhysicalLayerType());
		}
		if (isCouplingPortRoleValid()) {
			results.add(getCouplingPortRole());
		}
		if (isMacLayerTypeValid()) {
			results.add(getMacLayerType());
		}
		if (isReceiveActivityValid()) {
			results.add(getReceiveActivity());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "connectionNegotiationBehavior":
				setConnectionNegotiationBehavior((EthernetConnectionNegotiationEnum)value);
				break;
			case "couplingPortSpeed":
				// A value that is not a Long throws ClassCastException, and a null throws
				// NullPointerException on unboxing. The other attributes pass null through to
				// their setters.
				setCouplingPortSpeed(((Long)value).longValue());
				break;
			case "physicalLayerType":
				setPhysicalLayerType((EthernetPhysicalLayerTypeEnum)value);
				break;
			case "couplingPortRole":
				setCouplingPortRole((CouplingPortRoleEnum)value);
				break;
			case "macLayerType":
				setMacLayerType((EthernetMacLayerTypeEnum)value);
				break;
			case "receiveActivity":
				setReceiveActivity((EthernetSwitchVlanIngressTagEnum)value);
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "connectionNegotiationBehavior":
				setConnectionNegotiationBehaviorInvalid();
				break;
			case "couplingPortSpeed":
				setCouplingPortSpeedInvalid();
				break;
			case "physicalLayerType":
				setPhysicalLayerTypeInvalid();
				break;
			case "couplingPortRole":
				setCouplingPortRoleInvalid();
				break;
			case "macLayerType":
				setMacLayerTypeInvalid();
				break;
			case "receiveActivity":
				setReceiveActivityInvalid();
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "connectionNegotiationBehavior":
				return true;
			case "couplingPortSpeed":
				return true;
			case "physicalLayerType":
				return true;
			case "couplingPortRole":
				return true;
			case "macLayerType":
				return true;
			case "receiveActivity":
				return true;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	/**
	 * Get the type of values of this attribute. The runtime type of the result is an instance of class {@code java.lang.Class}.
	 * For primitive types like {@code int} this is e.g. {@code int.class}. For {@code String} types it is {@code String.class} etc.
     * If the attribute is an enum the returned result is the Java class describing the enumeration.
	 * @param name
	 *            the name of the attribute to query
	 * @return the type (class) of the attribute values
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "connectionNegotiationBehavior":
				return EthernetConnectionNegotiationEnum.class;
			case "couplingPortSpeed":
				return long.class;
			case "physicalLayerType":
				return EthernetPhysicalLayerTypeEnum.class;
			case "couplingPortRole":
				return CouplingPortRoleEnum.class;
			case "macLayerType":
				return EthernetMacLayerTypeEnum.class;
			case "receiveActivity":
				return EthernetSwitchVlanIngressTagEnum.class;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check this class. The generic checks of the
		// superclass run before the CouplingPort-specific check.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCouplingPort(this, status); // specific verification of this class
			// Recursion follows the contained children (VLAN memberships, coupling port details,
			// PLCA props, MacSec props), not the references listed in modelGetReferenceNames.
			// Children are always verified recursively, regardless of how deep the call started.
			if (recursive) {
				for (IVlanMembership child : getVlanMemberships_()) {
					child.verify(verifier, true, status);
				}
				if (getCouplingPortDetails() != null) { // don't traverse non-existing optional elements
					getCouplingPortDetails().verify(verifier, true, status);
				}
				if (getPlcaProps() != null) { // don't traverse non-existing optional elements
					getPlcaProps().verify(verifier, true, status);
				}
				for (IMacSecProps child : getMacSecPropss_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// A missing or unusable verifier is only reported, never thrown. With a null status it
			// is silently ignored.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPort"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPort"));
			}
		}
	}

	/**
	 * Get a map with all custom attribute definitions defined for this {@code IAttributeContainer}.
	 * @return the map with all custom attribute definitions of this {@code IAttributeContainer}
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up per model type of the owning factory under the fixed key
		// "CouplingPort". This key must match the name the registry uses for this entity.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CouplingPort");
	}

	/**
	 * Get a custom attribute definition for a specific custom attribute defined for this {@code IAttributeContainer}.
	 * @param attributeName the name of the custom attribute to be queried
	 * @return the attribute definition for the attribute with name {@code attributeName}
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CouplingPort", attributeName);
	}

	/**
	 * Set or change the {@code shortName} of this {@code IIdentifiable}. If this is called during the build of the model tree
	 * within the DB layer the {@code shortName} attribute is directly set, otherwise the rename is delegated
	 * to the parent, if there is one.
	 * @param shortName the new {@code shortName}
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Compare by reference first so that two nulls count as equal, then by value. An unchanged
		// name returns before any parent is contacted, so no rename runs for a no-op.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return; // if the short name is not changed: do nothing!
		}
		// While the model tree is being built by the DB layer the name is stored directly. At that
		// point the parent link may not be set, and the parent must not be told about a rename.
		if (m_dbLoop) {
			super.setShortName(shortName); // during "normal" DB loading the special behaviour of this method is not used ...
		} else {
			// Only one parent is informed. If a CouplingElement is present, the
			// EthernetCommunicationController branch is never reached, even when both are set.
			IEntity parent = getCouplingElement();
			if (parent != null) {
				// A parent of any other type aborts with an exception before anything is changed,
				// so the local name stays as it was.
				if (!(parent instanceof CouplingElement)) {
					throw new TresosDBException(2, "parent is not derived from " + CouplingElement.class.getSimpleName());
				}
				// The parent is told first, while this port still carries its old name, and only
				// then is the local field updated. Both steps run under the parent's lock so no
				// other rename on the same parent can interleave.
				synchronized (parent) { // protect parent entity against parallel (concurrent) modifications
					((CouplingElement)parent).renameCouplingPort(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
			parent = getEthernetCommunicationController();
			if (parent != null) {
				if (!(parent instanceof EthernetCommunicationController)) {
					throw new TresosDBException(2, "parent is not derived from " + EthernetCommunicationController.class.getSimpleName());
				}
				synchronized (parent) { // protect parent entity against parallel (concurrent) modifications
					((EthernetCommunicationController)parent).renameCouplingPort(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
			// A port with neither parent only updates its own field.
			super.setShortName(shortName);
		}
	}

}
