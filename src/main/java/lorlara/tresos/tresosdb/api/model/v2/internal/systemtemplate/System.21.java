package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This class is named System, so inside this file and package an unqualified System means this
 * class, not java.lang.System. Any call such as System.out needs the java.lang prefix here. The
 * class maps each association name to a typed add, a typed remove, a single-value flag and a Java
 * type. The four switches below must list the same names. Otherwise a reference that can be added
 * could not be removed, typed or classified.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {

  /**
   * Adds ref to the association called name by calling the matching typed add method. The name
   * must match one of the cases below exactly, including case. A null name makes the String switch
   * throw NullPointerException before any case is tried.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      // Every case has the same shape: type check, cast, typed add, break. If a break were
      // dropped, control would fall into the next case's type check after the add had already
      // happened. That check would then throw for a ref that was in fact added.
      case "ecuInstance":
        // The instanceof test runs before the cast, so a ref of the wrong type raises
        // TresosDBException with code 2 naming the expected interface, not ClassCastException. A
        // null ref also fails this test and is rejected with the same message, so null is never
        // passed to the typed add.
        if (!(ref instanceof IEcuInstance)) {
            throw new TresosDBException(2, "ref is not derived from " + IEcuInstance.class.getSimpleName());
        }
        addEcuInstance((IEcuInstance) ref);
        break;
      case "gateway":
        if (!(ref instanceof IGateway)) {
            throw new TresosDBException(2, "ref is not derived from " + IGateway.class.getSimpleName());
        }
        addGateway((IGateway) ref);
        break;
      case "pdu":
        if (!(ref instanceof IPdu)) {
            throw new TresosDBException(2, "ref is not derived from " + IPdu.class.getSimpleName());
        }
        addPdu((IPdu) ref);
        break;
      case "iSignal":
        if (!(ref instanceof IISignal)) {
            throw new TresosDBException(2, "ref is not derived from " + IISignal.class.getSimpleName());
        }
        addISignal((IISignal) ref);
        break;
      case "iSignalGroup":
        if (!(ref instanceof IISignalGroup)) {
            throw new TresosDBException(2, "ref is not derived from " + IISignalGroup.class.getSimpleName());
        }
        addISignalGroup((IISignalGroup) ref);
        break;
      case "iSignalIPduGroup":
        if (!(ref instanceof IISignalIPduGroup)) {
            throw new TresosDBException(2, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
        }
        addISignalIPduGroup((IISignalIPduGroup) ref);
        break;
      case "pdurIPduGroup":
        if (!(ref instanceof IPdurIPduGroup)) {
            throw new TresosDBException(2, "ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
        }
        addPdurIPduGroup((IPdurIPduGroup) ref);
        break;
      case "frame":
        if (!(ref instanceof IFrame)) {
            throw new TresosDBException(2, "ref is not derived from " + IFrame.class.getSimpleName());
        }
        addFrame((IFrame) ref);
        break;
      case "communicationCluster":
        if (!(ref instanceof ICommunicationCluster)) {
            throw new TresosDBException(2, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
        }
        addCommunicationCluster((ICommunicationCluster) ref);
        break;
      case "tpConfig":
        if (!(ref instanceof ITpConfig)) {
            throw new TresosDBException(2, "ref is not derived from " + ITpConfig.class.getSimpleName());
        }
        addTpConfig((ITpConfig) ref);
        break;
      case "nmConfig":
        if (!(ref instanceof INmConfig)) {
            throw new TresosDBException(2, "ref is not derived from " + INmConfig.class.getSimpleName());
        }
        addNmConfig((INmConfig) ref);
        break;
      case "soAdRoutingGroup":
        if (!(ref instanceof ISoAdRoutingGroup)) {
            throw new TresosDBException(2, "ref is not derived from " + ISoAdRoutingGroup.class.getSimpleName());
        }
        addSoAdRoutingGroup((ISoAdRoutingGroup) ref);
        break;
      case "couplingElement":
        if (!(ref instanceof ICouplingElement)) {
            throw new TresosDBException(2, "ref is not derived from " + ICouplingElement.class.getSimpleName());
        }
        addCouplingElement((ICouplingElement) ref);
        break;
      case "clientIdDefinitionSet":
        if (!(ref instanceof IClientIdDefinitionSet)) {
            throw new TresosDBException(2, "ref is not derived from " + IClientIdDefinitionSet.class.getSimpleName());
        }
        addClientIdDefinitionSet((IClientIdDefinitionSet) ref);
        break;
      case "globalTimeDomain":
        if (!(ref instanceof IGlobalTimeDomain)) {
            throw new TresosDBException(2, "ref is not derived from " + IGlobalTimeDomain.class.getSimpleName());
        }
        addGlobalTimeDomain((IGlobalTimeDomain) ref);
        break;
      case "secureCommunicationPropsSet":
        if (!(ref instanceof ISecureCommunicationPropsSet)) {
            throw new TresosDBException(2, "ref is not derived from " + ISecureCommunicationPropsSet.class.getSimpleName());
        }
        addSecureCommunicationPropsSet((ISecureCommunicationPropsSet) ref);
        break;
      case "busMirrorChannelMapping":
        if (!(ref instanceof IBusMirrorChannelMapping)) {
            throw new TresosDBException(2, "ref is not derived from " + IBusMirrorChannelMapping.class.getSimpleName());
        }
        addBusMirrorChannelMapping((IBusMirrorChannelMapping) ref);
        break;
      case "consumedProvidedServiceInstanceGroup":
        if (!(ref instanceof IConsumedProvidedServiceInstanceGroup)) {
            throw new TresosDBException(2, "ref is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
        }
        addConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup) ref);
        break;
      case "serviceInstanceCollectionSet":
        if (!(ref instanceof IServiceInstanceCollectionSet)) {
            throw new TresosDBException(2, "ref is not derived from " + IServiceInstanceCollectionSet.class.getSimpleName());
        }
        addServiceInstanceCollectionSet((IServiceInstanceCollectionSet) ref);
        break;
      case "socketConnectionIpduIdentifierSet":
        if (!(ref instanceof ISocketConnectionIpduIdentifierSet)) {
            throw new TresosDBException(2, "ref is not derived from " + ISocketConnectionIpduIdentifierSet.class.getSimpleName());
        }
        addSocketConnectionIpduIdentifierSet((ISocketConnectionIpduIdentifierSet) ref);
        break;
      case "dltMessageCollectionSet":
        if (!(ref instanceof IDltMessageCollectionSet)) {
            throw new TresosDBException(2, "ref is not derived from " + IDltMessageCollectionSet.class.getSimpleName());
        }
        addDltMessageCollectionSet((IDltMessageCollectionSet) ref);
        break;
      // The association name swCluster does not follow its type name; the type is
      // ICpSoftwareCluster. This name and type pairing must stay the same in all four switches.
      case "swCluster":
        if (!(ref instanceof ICpSoftwareCluster)) {
            throw new TresosDBException(2, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        }
        addSwCluster((ICpSoftwareCluster) ref);
        break;
      case "interpolationRoutineMappingSet":
        if (!(ref instanceof IInterpolationRoutineMappingSet)) {
            throw new TresosDBException(2, "ref is not derived from " + IInterpolationRoutineMappingSet.class.getSimpleName());
        }
        addInterpolationRoutineMappingSet((IInterpolationRoutineMappingSet) ref);
        break;
      case "ethernetWakeupSleepOnDatalineConfigSet":
        if (!(ref instanceof IEthernetWakeupSleepOnDatalineConfigSet)) {
            throw new TresosDBException(2, "ref is not derived from " + IEthernetWakeupSleepOnDatalineConfigSet.class.getSimpleName());
        }
        addEthernetWakeupSleepOnDatalineConfigSet((IEthernetWakeupSleepOnDatalineConfigSet) ref);
        break;
    // A name not listed above is rejected with code 2 rather than ignored, so a misspelled
    // association name fails at once instead of silently dropping the reference.
    default:
        throw new TresosDBException(2, "Unknown association "+name);
    }
  }

  /**
   * Counterpart of modelAddReference, with the same names, type checks and error codes, but
   * calling the typed remove method. Null or wrongly typed refs are rejected before any remove
   * method runs. Fall-through rules are the same as in the add switch.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "ecuInstance":
        if (!(ref instanceof IEcuInstance)) {
            throw new TresosDBException(2, "ref is not derived from " + IEcuInstance.class.getSimpleName());
        }
        removeEcuInstance((IEcuInstance) ref);
        break;
      case "gateway":
        if (!(ref instanceof IGateway)) {
            throw new TresosDBException(2, "ref is not derived from " + IGateway.class.getSimpleName());
        }
        removeGateway((IGateway) ref);
        break;
      case "pdu":
        if (!(ref instanceof IPdu)) {
            throw new TresosDBException(2, "ref is not derived from " + IPdu.class.getSimpleName());
        }
        removePdu((IPdu) ref);
        break;
      case "iSignal":
        if (!(ref instanceof IISignal)) {
            throw new TresosDBException(2, "ref is not derived from " + IISignal.class.getSimpleName());
        }
        removeISignal((IISignal) ref);
        break;
      case "iSignalGroup":
        if (!(ref instanceof IISignalGroup)) {
            throw new TresosDBException(2, "ref is not derived from " + IISignalGroup.class.getSimpleName());
        }
        removeISignalGroup((IISignalGroup) ref);
        break;
      case "iSignalIPduGroup":
        if (!(ref instanceof IISignalIPduGroup)) {
            throw new TresosDBException(2, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
        }
        removeISignalIPduGroup((IISignalIPduGroup) ref);
        break;
      case "pdurIPduGroup":
        if (!(ref instanceof IPdurIPduGroup)) {
            throw new TresosDBException(2, "ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
        }
        removePdurIPduGroup((IPdurIPduGroup) ref);
        break;
      case "frame":
        if (!(ref instanceof IFrame)) {
            throw new TresosDBException(2, "ref is not derived from " + IFrame.class.getSimpleName());
        }
        removeFrame((IFrame) ref);
        break;
      case "communicationCluster":
        if (!(ref instanceof ICommunicationCluster)) {
            throw new TresosDBException(2, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
        }
        removeCommunicationCluster((ICommunicationCluster) ref);
        break;
      case "tpConfig":
        if (!(ref instanceof ITpConfig)) {
            throw new TresosDBException(2, "ref is not derived from " + ITpConfig.class.getSimpleName());
        }
        removeTpConfig((ITpConfig) ref);
        break;
      case "nmConfig":
        if (!(ref instanceof INmConfig)) {
            throw new TresosDBException(2, "ref is not derived from " + INmConfig.class.getSimpleName());
        }
        removeNmConfig((INmConfig) ref);
        break;
      case "soAdRoutingGroup":
        if (!(ref instanceof ISoAdRoutingGroup)) {
            throw new TresosDBException(2, "ref is not derived from " + ISoAdRoutingGroup.class.getSimpleName());
        }
        removeSoAdRoutingGroup((ISoAdRoutingGroup) ref);
        break;
      case "couplingElement":
        if (!(ref instanceof ICouplingElement)) {
            throw new TresosDBException(2, "ref is not derived from " + ICouplingElement.class.getSimpleName());
        }
        removeCouplingElement((ICouplingElement) ref);
        break;
      case "clientIdDefinitionSet":
        if (!(ref instanceof IClientIdDefinitionSet)) {
            throw new TresosDBException(2, "ref is not derived from " + IClientIdDefinitionSet.class.getSimpleName());
        }
        removeClientIdDefinitionSet((IClientIdDefinitionSet) ref);
        break;
      case "globalTimeDomain":
        if (!(ref instanceof IGlobalTimeDomain)) {
            throw new TresosDBException(2, "ref is not derived from " + IGlobalTimeDomain.class.getSimpleName());
        }
        removeGlobalTimeDomain((IGlobalTimeDomain) ref);
        break;
      case "secureCommunicationPropsSet":
        if (!(ref instanceof ISecureCommunicationPropsSet)) {
            throw new TresosDBException(2, "ref is not derived from " + ISecureCommunicationPropsSet.class.getSimpleName());
        }
        removeSecureCommunicationPropsSet((ISecureCommunicationPropsSet) ref);
        break;
      case "busMirrorChannelMapping":
        if (!(ref instanceof IBusMirrorChannelMapping)) {
            throw new TresosDBException(2, "ref is not derived from " + IBusMirrorChannelMapping.class.getSimpleName());
        }
        removeBusMirrorChannelMapping((IBusMirrorChannelMapping) ref);
        break;
      case "consumedProvidedServiceInstanceGroup":
        if (!(ref instanceof IConsumedProvidedServiceInstanceGroup)) {
            throw new TresosDBException(2, "ref is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
        }
        removeConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup) ref);
        break;
      case "serviceInstanceCollectionSet":
        if (!(ref instanceof IServiceInstanceCollectionSet)) {
            throw new TresosDBException(2, "ref is not derived from " + IServiceInstanceCollectionSet.class.getSimpleName());
        }
        removeServiceInstanceCollectionSet((IServiceInstanceCollectionSet) ref);
        break;
      case "socketConnectionIpduIdentifierSet":
        if (!(ref instanceof ISocketConnectionIpduIdentifierSet)) {
            throw new TresosDBException(2, "ref is not derived from " + ISocketConnectionIpduIdentifierSet.class.getSimpleName());
        }
        removeSocketConnectionIpduIdentifierSet((ISocketConnectionIpduIdentifierSet) ref);
        break;
      case "dltMessageCollectionSet":
        if (!(ref instanceof IDltMessageCollectionSet)) {
            throw new TresosDBException(2, "ref is not derived from " + IDltMessageCollectionSet.class.getSimpleName());
        }
        removeDltMessageCollectionSet((IDltMessageCollectionSet) ref);
        break;
      case "swCluster":
        if (!(ref instanceof ICpSoftwareCluster)) {
            throw new TresosDBException(2, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        }
        removeSwCluster((ICpSoftwareCluster) ref);
        break;
      case "interpolationRoutineMappingSet":
        if (!(ref instanceof IInterpolationRoutineMappingSet)) {
            throw new TresosDBException(2, "ref is not derived from " + IInterpolationRoutineMappingSet.class.getSimpleName());
        }
        removeInterpolationRoutineMappingSet((IInterpolationRoutineMappingSet) ref);
        break;
      case "ethernetWakeupSleepOnDatalineConfigSet":
        if (!(ref instanceof IEthernetWakeupSleepOnDatalineConfigSet)) {
            throw new TresosDBException(2, "ref is not derived from " + IEthernetWakeupSleepOnDatalineConfigSet.class.getSimpleName());
        }
        removeEthernetWakeupSleepOnDatalineConfigSet((IEthernetWakeupSleepOnDatalineConfigSet) ref);
        break;
    default:
        throw new TresosDBException(2, "Unknown association "+name);
    }
  }

  /**
   * Every association of this class is multi-valued, so each known name returns false. An unknown
   * name throws instead of returning false, so a caller cannot mistake a misspelled name for a
   * list reference. A single-valued association added here later would need to return true.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "ecuInstance":
        return false;
      case "gateway":
        return false;
      case "pdu":
        return false;
      case "iSignal":
        return false;
      case "iSignalGroup":
        return false;
      case "iSignalIPduGroup":
        return false;
      case "pdurIPduGroup":
        return false;
      case "frame":
        return false;
      case "communicationCluster":
        return false;
      case "tpConfig":
        return false;
      case "nmConfig":
        return false;
      case "soAdRoutingGroup":
        return false;
      case "couplingElement":
        return false;
      case "clientIdDefinitionSet":
        return false;
      case "globalTimeDomain":
        return false;
      case "secureCommunicationPropsSet":
        return false;
      case "busMirrorChannelMapping":
        return false;
      case "consumedProvidedServiceInstanceGroup":
        return false;
      case "serviceInstanceCollectionSet":
        return false;
      case "socketConnectionIpduIdentifierSet":
        return false;
      case "dltMessageCollectionSet":
        return false;
      case "swCluster":
        return false;
      case "interpolationRoutineMappingSet":
        return false;
      case "ethernetWakeupSleepOnDatalineConfigSet":
        return false;
    default:
        throw new TresosDBException(2, "Unknown association "+name);
    }
  }

  /**
   * Lazily filled cache shared by all instances of this class. It stays null until the first call
   * to modelGetAttributeNames and is never reset afterwards.
   */
  private static List<String> s_modelAttributeNames = null;

  /**
   * Returns the Java type of the given reference name.
   *
   * @param name
   *          reference name
   * @return Java Type of the given reference name
   */
  public Class<?> modelGetReferenceType(String name) {
    // The interfaces returned here are the same ones the add and remove methods test with
    // instanceof. A ref those methods accept is therefore always assignable to the type given for
    // its name. Unknown names throw with code 2, as in the other switches.
    switch (name) {
      case "ecuInstance":
        return IEcuInstance.class;
      case "gateway":
        return IGateway.class;
      case "pdu":
        return IPdu.class;
      case "iSignal":
        return IISignal.class;
      case "iSignalGroup":
        return IISignalGroup.class;
      case "iSignalIPduGroup":
        return IISignalIPduGroup.class;
      case "pdurIPduGroup":
        return IPdurIPduGroup.class;
      case "frame":
        return IFrame.class;
      case "communicationCluster":
        return ICommunicationCluster.class;
      case "tpConfig":
        return ITpConfig.class;
      case "nmConfig":
        return INmConfig.class;
      case "soAdRoutingGroup":
        return ISoAdRoutingGroup.class;
      case "couplingElement":
        return ICouplingElement.class;
      case "clientIdDefinitionSet":
        return IClientIdDefinitionSet.class;
      case "globalTimeDomain":
        return IGlobalTimeDomain.class;
      case "secureCommunicationPropsSet":
        return ISecureCommunicationPropsSet.class;
      case "busMirrorChannelMapping":
        return IBusMirrorChannelMapping.class;
      case "consumedProvidedServiceInstanceGroup":
        return IConsumedProvidedServiceInstanceGroup.class;
      case "serviceInstanceCollectionSet":
        return IServiceInstanceCollectionSet.class;
      case "socketConnectionIpduIdentifierSet":
        return ISocketConnectionIpduIdentifierSet.class;
      case "dltMessageCollectionSet":
        return IDltMessageCollectionSet.class;
      case "swCluster":
        return ICpSoftwareCluster.class;
      case "interpolationRoutineMappingSet":
        return IInterpolationRoutineMappingSet.class;
      case "ethernetWakeupSleepOnDatalineConfigSet":
        return IEthernetWakeupSleepOnDatalineConfigSet.class;
    default:
        throw new TresosDBException(2, "Unknown association "+name);
    }
  }

  /**
   * Get a String {@link List} with all attribute names (including inherited attributes).
   *
   * @return list of attribute names
   */
  @Override
  public List<String> modelGetAttributeNames() {
    // This check is not synchronized. Threads making the first call at the same time may each
    // build a list; the lists have equal content, and whichever is stored last is kept.
    if (s_modelAttributeNames == null) {
      // Inherited attribute names are listed together with this class's own, eight in all. The
      // order here is the order every caller sees.
      List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName",
                                                       "systemVersion", "ecuExtractVersion",
                                                       "pncVectorOffset", "pncVectorLength",
                                                       "containerIPduHeaderByteOrder");
      // Arrays.asList already blocks add and remove but still allows set. The unmodifiable wrapper
      // blocks set as well, so no caller can change the one cached list that every instance
      // returns. A caller that tries gets UnsupportedOperationException.
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
}
