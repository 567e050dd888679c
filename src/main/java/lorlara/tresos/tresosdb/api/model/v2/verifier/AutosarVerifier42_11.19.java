package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/**
 * Verification rules for the model types below. Each method checks one object and appends one
 * status entry per failed rule. It never throws or stops early, so a single call reports every
 * failing attribute at once. When status is null the checks still run, but nothing is recorded and
 * no result comes back, so the only observable effect is the getters being called.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

   /**
    * Requires at least one nmIfEcu and at least one nmCluster. The two checks are independent, so
    * an empty config produces two entries. Each entry carries the lower bound "1" and the actual
    * count as text; for an empty list that is "1" and "0".
    */
   @Override
   public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {

      // Wholly Implemented:
      // nmIfEcu

      if (nmConfig.getNmIfEcus().size() < 1) {
         // The count is read again here for the message. It is the same list as in the condition,
         // so the reported number equals the count that failed the check.
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig),"1",Integer.toString(nmConfig.getNmIfEcus().size())));
      }

      // Wholly Implemented:
      // nmCluster

      if (nmConfig.getNmClusters().size() < 1) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster", "NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig),"1",Integer.toString(nmConfig.getNmClusters().size())));
      }

   }

   /**
    * Seven scalar attributes, each checked on its own with the same AA3 entry kind. The order of
    * the checks fixes the order of entries in status, so tests that compare entry lists depend on
    * it.
    */
   @Override
   public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {

      // Wholly Implemented:
      // nmMessageTimeoutTime
      // nmRemoteSleepIndicationTime
      // nmRepeatMessageTime
      // nmChannelActive
      // nmNetworkTimeout
      // nmWaitBusSleepTime
      // nmMsgCycleTime

      if (! udpNmCluster.isNmMessageTimeoutTimeValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

      // This test does not depend on the result of the previous one; a cluster with every
      // attribute invalid yields seven entries.
      if (! udpNmCluster.isNmRemoteSleepIndicationTimeValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

      if (! udpNmCluster.isNmRepeatMessageTimeValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

      if (! udpNmCluster.isNmChannelActiveValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

      if (! udpNmCluster.isNmNetworkTimeoutValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

      if (! udpNmCluster.isNmWaitBusSleepTimeValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

      if (! udpNmCluster.isNmMsgCycleTimeValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
      }

   }

   /**
    * Both coupling flags are checked independently and reported under the UdpNmClusterCoupling
    * type name.
    */
   @Override
   public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {

      // Wholly Implemented:
      // nmBusLoadReductionEnabled
      // nmImmediateRestartEnabled

      if (!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
      }

      if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
      }

   }

   /**
    * Both ECU flags are checked independently and reported under the UdpNmEcu type name.
    */
   @Override
   public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {

      // Wholly Implemented:
      // nmRepeatMsgIndicationEnabled
      // nmSynchronizationPointEnabled
      
      if (! udpNmEcu.isNmRepeatMsgIndicationEnabledValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
      }

      if (! udpNmEcu.isNmSynchronizationPointEnabledValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
      }


   }

   /**
    * Only the cycle offset is checked at node level.
    */
   @Override
   public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {

      // Wholly Implemented:
      // nmMsgCycleOffset

      if (! udpNmNode.isNmMsgCycleOffsetValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
      }

   }

   @Override
   public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {

   }

   @Override
   public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {

   }

   @Override
   public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {

   }

   /**
    * Nine node-name fields, each reported separately under the J1939NodeName type name. The
    * attribute string passed to each entry must stay identical to the field name in the list
    * above, including its spelling, since that string is what the entry reports.
    */
   @Override
   public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {

      // Wholly Implemented:
      // arbitraryAddressCapable
      // ecuInstance
      // function
      // functionInstance
      // identitiyNumber
      // industryGroup
      // manufacturerCode
      // vehicleSystem
      // vehicleSystemInstance
      
      if (! j1939NodeName.isArbitraryAddressCapableValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isEcuInstanceValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isFunctionValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isFunctionInstanceValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isIdentitiyNumberValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isIndustryGroupValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isManufacturerCodeValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isVehicleSystemValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }

      if (! j1939NodeName.isVehicleSystemInstanceValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
      }


   }

   @Override
   public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {

   }

   /**
    * Checks the direction and the operation count. The count must be exactly two.
    */
   @Override
   public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {

      // Wholly Implemented:
      // direction

      if (! swcToSwcOperationArguments.isDirectionValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
      }

      // The size is read once for the test, and the list is queried again for the message text.
      int size = swcToSwcOperationArguments.getOperations().size();
      // This is true for every size except 2: 0, 1 and 3 are all reported. The entry carries the
      // expected count as text twice, followed by the actual count; for three operations that is
      // "2", "2", "3".
      if (size > 2 ||  size < 2) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments),"2","2",Integer.toString(swcToSwcOperationArguments.getOperations().size())));
      }


   }

   /**
    * The data element list must hold exactly two entries, following the same rule and message form
    * as the operation arguments above.
    */
   @Override
   public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {

      // Wholly Implemented:
      // dataElement

      int size = swcToSwcSignal.getDataElements().size();
     // This is true for every size except 2. A signal with one data element is reported with "2",
     // "2", "1".
     if (size > 2 ||  size < 2) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal),"2","2",Integer.toString(swcToSwcSignal.getDataElements().size())));
      }

   }

   /**
    * A forbidden path must name at least one physical channel. An empty list is reported as "1"
    * (the minimum) and "0" (the actual count).
    */
   @Override
   public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {

      // Wholly Implemented:
      // physicalChannel

      if (forbiddenSignalPath.getPhysicalChannels().size() < 1) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath),"1",Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
      }

   }

   /**
    * Same rule as the forbidden path: an empty channel list is reported with the minimum "1" and
    * the actual count.
    */
   @Override
   public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {

      // Wholly Implemented:
      // physicalChannel

      if (permissibleSignalPath.getPhysicalChannels().size() < 1) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath),"1",Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
      }

   }

   @Override
   public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {

   }

   @Override
   public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {

   }

   /**
    * Only the identifier's validity flag is checked; the mapping's other content is not examined
    * here.
    */
   @Override
   public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {

      // Wholly Implemented:
      // pncIdentifier

      if (! pncMapping.isPncIdentifierValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
      }

   }

   /**
    * Both buffer attributes are checked independently.
    */
   @Override
   public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {

      // Wholly Implemented:
      // headerLength
      // inPlace
      
      if (! bufferProperties.isHeaderLengthValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
      }

      if (! bufferProperties.isInPlaceValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
      }

   }

   @Override
   public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {

   }

   /**
    * Three scalar attributes are checked first, then the referenced buffer properties.
    */
   @Override
   public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {

      // Wholly Implemented:
      // protocol
      // version
      // transformerClass
      // bufferProperties
      
      if (! transformationTechnology.isProtocolValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
      }

      if (! transformationTechnology.isVersionValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
      }

      if (! transformationTechnology.isTransformerClassValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
      }

      // Buffer properties is a reference rather than a scalar, so its failure is reported with the
      // RA7 entry kind instead of AA3. Code reading the status entries can tell the two cases
      // apart by that kind.
      if (! transformationTechnology.isBufferPropertiesValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
      }


   }

   @Override
   public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status) {

   }

   /**
    * Both end-to-end flags are checked independently.
    */
   @Override
   public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status) {

      // Wholly Implemented:
      // disableEndToEndCheck
      // maxErrorStateValid

      if (! endToEndTransformationComSpecProps.isDisableEndToEndCheckValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
      }

      // The attribute itself is named maxErrorStateValid, so its validity getter carries a second
      // "Valid" suffix. The reported attribute name has no suffix.
      if (! endToEndTransformationComSpecProps.isMaxErrorStateValidValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxErrorStateValid", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
      }

   }

   @Override
   public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status) {

      // Wholly Implemented:
      // dataId

      int size = endToEndTransformationISignalProps.getDataIds().length;
      if (size > -1 || size < 0) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId", "EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps),"0","-1",Integer.toString(size)));
      }


   }

   /**
    * A missing or invalid transformer reference is reported with the RA1 entry kind, not AA3.
    */
   @Override
   public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status) {

      // Wholly Implemented:
      // transformer

      if (! transformationISignalProps.isTransformerValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer", "TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
      }

   }

   /**
    * Three description attributes, each reported separately under the
    * SOMEIPTransformationDescription type name.
    */
   @Override
   public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription, APIOperationStatus status) {

      // Wholly Implemented:
      // byteOrder
      // interfaceVersion
      // alignment

      if (! sOMEIPTransformationDescription.isByteOrderValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
      }

      if (! sOMEIPTransformationDescription.isInterfaceVersionValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
      }

      if (! sOMEIPTransformationDescription.isAlignmentValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
      }

   }

   /**
    * Only interfaceVersion is checked. It is reported under the ISignalProps type name, so entries
    * can be told apart from the description check above even though the attribute names match.
    */
   @Override
   public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps, APIOperationStatus status) {

      // Wholly Implemented:
      // interfaceVersion

      if (! sOMEIPTransformationISignalProps.isInterfaceVersionValid()) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationISignalProps)));
      }

   }

   @Override
   public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status) {

   }

   @Override
   public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status) {

   }

}
