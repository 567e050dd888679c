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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceVersionAcceptanceKindEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConsumedServiceInstance extends AbstractServiceInstance implements
    IPersistentEntity,
    IIdentifiableClassEntity,
    IConsumedServiceInstance,
    IConstants,
    IModelElementNames {

  private static List<String> s_modelReferenceNames = null;

  /**
   * The check and assignment are not synchronized. Concurrent first calls may each build a list,
   * but every list has the same content. The wrapper keeps callers from changing the shared list.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames =
          Arrays.asList(new String[] { "routingGroup", "remoteUnicastAddress",
              "sdClientTimerConfig", "localUnicastAddress", "providedServiceInstance",
              "eventMulticastSubscriptionAddress" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Collects references in the order of modelGetReferenceNames. Absent single-value references add
   * nothing, so positions in the result do not map to names.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<>();
    results.addAll((Collection<? extends IClassEntity>) (Collection) getRoutingGroups());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getRemoteUnicastAddresss());
    if (getSdClientTimerConfig() != null) {
      results.add((IClassEntity) getSdClientTimerConfig());
    }
    results.addAll((Collection<? extends IClassEntity>) (Collection) getLocalUnicastAddresss());
    if (getProvidedServiceInstance() != null) {
      results.add((IClassEntity) getProvidedServiceInstance());
    }
    if (getEventMulticastSubscriptionAddress() != null) {
      results.add((IClassEntity) getEventMulticastSubscriptionAddress());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<>();
    switch (name) {
    case "routingGroup":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getRoutingGroups());
      break;
    case "remoteUnicastAddress":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getRemoteUnicastAddresss());
      break;
    case "sdClientTimerConfig":
      if (getSdClientTimerConfig() != null) {
        results.add((IClassEntity) getSdClientTimerConfig());
      }
      break;
    case "localUnicastAddress":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getLocalUnicastAddresss());
      break;
    case "providedServiceInstance":
      if (getProvidedServiceInstance() != null) {
        results.add((IClassEntity) getProvidedServiceInstance());
      }
      break;
    case "eventMulticastSubscriptionAddress":
      if (getEventMulticastSubscriptionAddress() != null) {
        results.add((IClassEntity) getEventMulticastSubscriptionAddress());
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
    case "routingGroup":
      return false;
    case "remoteUnicastAddress":
      return false;
    case "sdClientTimerConfig":
      return false;
    case "localUnicastAddress":
      return false;
    case "providedServiceInstance":
      return false;
    case "eventMulticastSubscriptionAddress":
      return false;
    default:
      throw new TresosDBException(2, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "routingGroup":
      return true;
    case "remoteUnicastAddress":
      return true;
    case "sdClientTimerConfig":
      return true;
    case "localUnicastAddress":
      return true;
    case "providedServiceInstance":
      return true;
    case "eventMulticastSubscriptionAddress":
      return true;
    default:
      throw new TresosDBException(2, "Unknown reference type " + name);
    }
  }

  /**
   * None of these references keeps an order. Unknown names throw.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "routingGroup":
      return false;
    case "remoteUnicastAddress":
      return false;
    case "sdClientTimerConfig":
      return false;
    case "localUnicastAddress":
      return false;
    case "providedServiceInstance":
      return false;
    case "eventMulticastSubscriptionAddress":
      return false;
    default:
      throw new TresosDBException(2, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "routingGroup":
      if (!(ref instanceof ISoAdRoutingGroup)) {
        throw new TresosDBException(2, "ref is not derived from " + ISoAdRoutingGroup.class
            .getSimpleName());
      }
      addRoutingGroup((ISoAdRoutingGroup) ref);
      break;
    case "remoteUnicastAddress":
      if (!(ref instanceof IApplicationEndpoint)) {
        throw new TresosDBException(2, "ref is not derived from " + IApplicationEndpoint.class
            .getSimpleName());
      }
      addRemoteUnicastAddress((IApplicationEndpoint) ref);
      break;
    case "sdClientTimerConfig":
      if (!(ref instanceof ISomeipSdClientServiceInstanceConfig)) {
        throw new TresosDBException(2,
            "ref is not derived from " + ISomeipSdClientServiceInstanceConfig.class.getSimpleName());
      }
      setSdClientTimerConfig((ISomeipSdClientServiceInstanceConfig) ref);
      break;
    case "localUnicastAddress":
      if (!(ref instanceof IApplicationEndpoint)) {
        throw new TresosDBException(2, "ref is not derived from " + IApplicationEndpoint.class
            .getSimpleName());
      }
      addLocalUnicastAddress((IApplicationEndpoint) ref);
      break;
    case "providedServiceInstance":
      if (!(ref instanceof IProvidedServiceInstance)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IProvidedServiceInstance.class.getSimpleName());
      }
      setProvidedServiceInstance((IProvidedServiceInstance) ref);
      break;
    case "eventMulticastSubscriptionAddress":
      if (!(ref instanceof IApplicationEndpoint)) {
        throw new TresosDBException(2, "ref is not derived from " + IApplicationEndpoint.class
            .getSimpleName());
      }
      setEventMulticastSubscriptionAddress((IApplicationEndpoint) ref);
      break;
    default:
      throw new TresosDBException(2, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "routingGroup":
      if (!(ref instanceof ISoAdRoutingGroup)) {
        throw new TresosDBException(2, "ref is not derived from " + ISoAdRoutingGroup.class
            .getSimpleName());
      }
      removeRoutingGroup((ISoAdRoutingGroup) ref);
      break;
    case "remoteUnicastAddress":
      if (!(ref instanceof IApplicationEndpoint)) {
        throw new TresosDBException(2, "ref is not derived from " + IApplicationEndpoint.class
            .getSimpleName());
      }
      removeRemoteUnicastAddress((IApplicationEndpoint) ref);
      break;
    // For single-value references, only the type of ref is checked. The stored value is cleared
    // whatever instance is passed, even one that was never set.
    case "sdClientTimerConfig":
      if (!(ref instanceof ISomeipSdClientServiceInstanceConfig)) {
        throw new TresosDBException(2,
            "ref is not derived from " + ISomeipSdClientServiceInstanceConfig.class.getSimpleName());
      }
      setSdClientTimerConfig(null);
      break;
    case "localUnicastAddress":
      if (!(ref instanceof IApplicationEndpoint)) {
        throw new TresosDBException(2, "ref is not derived from " + IApplicationEndpoint.class
            .getSimpleName());
      }
      removeLocalUnicastAddress((IApplicationEndpoint) ref);
      break;
    case "providedServiceInstance":
      if (!(ref instanceof IProvidedServiceInstance)) {
        throw new TresosDBException(2,
            "ref is not derived from " + IProvidedServiceInstance.class.getSimpleName());
      }
      setProvidedServiceInstance(null);
      break;
    case "eventMulticastSubscriptionAddress":
      if (!(ref instanceof IApplicationEndpoint)) {
        throw new TresosDBException(2, "ref is not derived from " + IApplicationEndpoint.class
            .getSimpleName());
      }
      setEventMulticastSubscriptionAddress(null);
      break;
    default:
      throw new TresosDBException(2, "Unknown association " + name);
    }
  }

  /**
   * The true cases are exactly the references with a setter, and the false cases are those added
   * to a collection.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "routingGroup":
      return false;
    case "remoteUnicastAddress":
      return false;
    case "sdClientTimerConfig":
      return true;
    case "localUnicastAddress":
      return false;
    case "providedServiceInstance":
      return true;
    case "eventMulticastSubscriptionAddress":
      return true;
    default:
      throw new TresosDBException(2, "Unknown association " + name);
    }
  }

  /**
   * Filled on first use by modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

    /**
     * Three references share IApplicationEndpoint, so the returned type alone does not tell which
     * reference a value belongs to.
     */
    public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "routingGroup":
      return ISoAdRoutingGroup.class;
    case "remoteUnicastAddress":
      return IApplicationEndpoint.class;
    case "sdClientTimerConfig":
      return ISomeipSdClientServiceInstanceConfig.class;
    case "localUnicastAddress":
      return IApplicationEndpoint.class;
    case "providedServiceInstance":
      return IProvidedServiceInstance.class;
    case "eventMulticastSubscriptionAddress":
      return IApplicationEndpoint.class;
    default:
      throw new TresosDBException(2, "Unknown association " + name);
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    // Built on first use like the reference names. It must stay in step with the attribute
    // switches below.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames =
          Arrays.asList(new String[] { "majorVersion", "category", "uuid", "shortName",
              "instanceIdentifier", "versionDrivenFindBehavior", "minorVersion",
              "serviceIdentifier", "autoRequire" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list when the attribute is invalid and a one-element list otherwise. Unknown
   * names throw instead of returning an empty list.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<>();
    switch (name) {
    case "majorVersion":
      if (isMajorVersionValid()) {
        results.add(getMajorVersion());
      }
      break;
    case "category":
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
    case "instanceIdentifier":
      if (isInstanceIdentifierValid()) {
        results.add(getInstanceIdentifier());
      }
      break;
    case "versionDrivenFindBehavior":
      if (isVersionDrivenFindBehaviorValid()) {
        results.add(getVersionDrivenFindBehavior());
      }
      break;
    case "minorVersion":
      if (isMinorVersionValid()) {
        results.add(getMinorVersion());
      }
      break;
    case "serviceIdentifier":
      if (isServiceIdentifierValid()) {
        results.add(getServiceIdentifier());
      }
      break;
    case "autoRequire":
      if (isAutoRequireValid()) {
        results.add(getAutoRequire());
      }
      break;
    default:
      throw new TresosDBException(2, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Walks attributes in the same order as modelGetAttributeNames and skips invalid ones. Because
   * of the skips, a position in this list does not identify an attribute.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<>();
    if (isMajorVersionValid()) {
      results.add(getMajorVersion());
    }
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isInstanceIdentifierValid()) {
      results.add(getInstanceIdentifier());
    }
    if (isVersionDrivenFindBehaviorValid()) {
      results.add(getVersionDrivenFindBehavior());
    }
    if (isMinorVersionValid()) {
      results.add(getMinorVersion());
    }
    if (isServiceIdentifierValid()) {
      results.add(getServiceIdentifier());
    }
    if (isAutoRequireValid()) {
      results.add(getAutoRequire());
    }
    return results;
  }

  /**
   * The value must be the boxed type that matches each cast, or a ClassCastException is thrown.
   * For example, majorVersion needs a Long even though modelGetAttributeType reports long.class.
   * minorVersion takes a String, unlike majorVersion.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "majorVersion":
      setMajorVersion((Long) value);
      break;
    case "category":
      setCategory((String) value);
      break;
    case "uuid":
      setUuid((String) value);
      break;
    case "shortName":
      setShortName((String) value);
      break;
    case "instanceIdentifier":
      setInstanceIdentifier((String) value);
      break;
    case "versionDrivenFindBehavior":
      setVersionDrivenFindBehavior((ServiceVersionAcceptanceKindEnum) value);
      break;
    case "minorVersion":
      setMinorVersion((String) value);
      break;
    case "serviceIdentifier":
      setServiceIdentifier((Long) value);
      break;
    case "autoRequire":
      setAutoRequire((Boolean) value);
      break;
    default:
      throw new TresosDBException(2, "Unknown attribute " + name);
    }
  }

  /**
   * The value argument is not used. Removing an attribute only marks it invalid, and every
   * attribute here holds a single value.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "majorVersion":
      setMajorVersionInvalid();
      break;
    case "category":
      setCategoryInvalid();
      break;
    case "uuid":
      setUuidInvalid();
      break;
    case "shortName":
      setShortNameInvalid();
      break;
    case "instanceIdentifier":
      setInstanceIdentifierInvalid();
      break;
    case "versionDrivenFindBehavior":
      setVersionDrivenFindBehaviorInvalid();
      break;
    case "minorVersion":
      setMinorVersionInvalid();
      break;
    case "serviceIdentifier":
      setServiceIdentifierInvalid();
      break;
    case "autoRequire":
      setAutoRequireInvalid();
      break;
    default:
      throw new TresosDBException(2, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "majorVersion":
      return true;
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    case "instanceIdentifier":
      return true;
    case "versionDrivenFindBehavior":
      return true;
    case "minorVersion":
      return true;
    case "serviceIdentifier":
      return true;
    case "autoRequire":
      return true;
    default:
      throw new TresosDBException(2, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "majorVersion":
      return long.class;
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    case "instanceIdentifier":
      return String.class;
    case "versionDrivenFindBehavior":
      return ServiceVersionAcceptanceKindEnum.class;
    case "minorVersion":
      return String.class;
    case "serviceIdentifier":
      return long.class;
    case "autoRequire":
      return boolean.class;
    default:
      throw new TresosDBException(2, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyConsumedServiceInstance(this, status);
      if (recursive) {
        for (IConsumedEventGroup child : getConsumedEventGroups_().values()) {
          child.verify(verifier, true, status);
        }
        if (getSdClientConfig() != null) {
          getSdClientConfig().verify(verifier, true, status);
        }
        for (ISomeipServiceVersion child : getBlocklistedVersions_()) {
          child.verify(verifier, true, status);
        }

      }
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedServiceInstance"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
            .getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedServiceInstance"));
      }
    }
  }
  
  /**
   * Definitions are looked up by the factory's model type and this entity's name, so different
   * model types can define different custom attributes.
   */
  @Override
  public Map<String,AbstractAttributeDefinition>  getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
        "ConsumedServiceInstance");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)  {
    return AttributeDefinitionRegistry
      .getAttributeDefinition(dbGetFactory().getModelType(),
      "ConsumedServiceInstance", attributeName);
  }

  /**
   * Renames go through the parent ApplicationEndpoint so it can re-key its child under the new
   * name. The reference check comes before equals(), so an unchanged name, or null replacing null,
   * returns without any effect. A null name replacing a non-null one still counts as a change.
   */
  @Override
  public void setShortName(final String shortName) throws TresosDBException {
    if (m_shortName != shortName) {
      if (m_shortName == null || !m_shortName.equals(shortName)) {
      	// While m_dbLoop is set, the parent is bypassed and only the local field changes.
      	if ( !m_dbLoop ) {
          IEntity parent = getApplicationEndpoint();
	  if (parent != null) {
	    // Only the concrete ApplicationEndpoint can rename its children. Any other parent type
	    // fails the whole rename, and the name stays unchanged.
	    if (!(parent instanceof ApplicationEndpoint)) {
	      throw new TresosDBException(2, "parent is not derived from " + ApplicationEndpoint.class.getSimpleName());
	    } else {
	      // The parent's entry and this field are updated under the parent's lock, so other code
	      // locking the parent never sees them disagree. The return prevents a second setShortName
	      // call below.
	      synchronized(parent) {
		((ApplicationEndpoint)parent).renameConsumedServiceInstance(this, shortName);
		super.setShortName(shortName);
	      }
	      return;
	    }
	  }
	}
	super.setShortName(shortName);
      }
    }
  }

  /**
   * The blacklist methods only forward to their blocklist counterparts. Both names act on the same
   * set of versions.
   */
  @Deprecated
  @Override
  public void addBlacklistedVersion( final ISomeipServiceVersion blacklistedVersion ) throws TresosDBException {
    addBlocklistedVersion(blacklistedVersion);
  }

  @Deprecated
  public void nonRecursiveAddBlacklistedVersion( final ISomeipServiceVersion blacklistedVersion) throws TresosDBException {
    nonRecursiveAddBlocklistedVersion(blacklistedVersion);
  }

  @Deprecated
  @Override
  public void removeBlacklistedVersion( final ISomeipServiceVersion blacklistedVersion ) throws TresosDBException {
    removeBlocklistedVersion(blacklistedVersion);
  }

  @Deprecated
  public void nonRecursiveRemoveBlacklistedVersion( final ISomeipServiceVersion blacklistedVersion ) throws TresosDBException {
    nonRecursiveRemoveBlocklistedVersion(blacklistedVersion);
  }

  @Deprecated
  @Override
  public Set<? extends ISomeipServiceVersion> getBlacklistedVersions() throws TresosDBException {
    return getBlocklistedVersions();
  }

  @Deprecated
  @Override
  public boolean isBlacklistedVersionOptional() {
    return isBlocklistedVersionOptional();
  }

}
