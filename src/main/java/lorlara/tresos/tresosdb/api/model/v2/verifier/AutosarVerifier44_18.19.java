package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.ICanGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeManagedCouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynCrcFlags;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynSubTlvConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;

/**
 * Checks model elements one property at a time and appends one failure entry to the given status
 * for each property that does not pass. No check stops the later ones, and none throws on a failed
 * check. Overrides with empty bodies add nothing to the status. The element argument is
 * dereferenced before status is looked at, so it must be non-null even when status is null.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {

   @Override
   public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataPrototypeInSystemRef, APIOperationStatus status) {
      
   }

   @Override
   public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, APIOperationStatus status) {
      
   }

   @Override
   public void verifyTransformationProps(ITransformationProps transformationProps, APIOperationStatus status) {
      
   }

   @Override
   public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef, APIOperationStatus status) {
      // Only the data prototype is checked. A failure is reported with RA7, unlike the RA1 and AA3
      // kinds used elsewhere in this class.
      if (!dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid()) {
         // When status is null the validity test still runs but its result is dropped, so the call
         // has no visible effect. The first string is the property name and the second the
         // element's class name in the message. Keep both in step with the getter being tested.
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeWithApplicationDataTypeInSystemRef", getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef)));
      }
   }

   @Override
   public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef, APIOperationStatus status) {
      
   }

   @Override
   public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps sOMEIPTransformationProps, APIOperationStatus status) {
      
   }

   @Override
   public void verifyTransformationPropsSet(ITransformationPropsSet transformationPropsSet, APIOperationStatus status) {
      
   }

   @Override
   public void verifyUserDefinedTransformationProps(IUserDefinedTransformationProps userDefinedTransformationProps, APIOperationStatus status) {
      
   }

   @Override
   public void verifyApplicationDataPrototypeInSystemInstanceRef(IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef, APIOperationStatus status) {
      // Only the context port is checked for this instance ref. A failure is reported with RA1
      // under the property name "contextPort".
      if (!applicationDataPrototypeInSystemInstanceRef.isContextPortValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ApplicationDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)));
      }
   }

   @Override
   public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status) {
      
   }

   @Override
   public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status) {
      
   }

   @Override
   public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status) {
      
   }

   @Override
   public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection, APIOperationStatus status) {
      // The three DoIP checks run in sequence with no early return. Entries reach the status in
      // this order: tpSdu, target address, source address, one per invalid property.
      if (!doIpTpConnection.isTpSduValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
      }
      if (!doIpTpConnection.isDoIpTargetAddressValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
      }
      if (!doIpTpConnection.isDoIpSourceAddressValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
      }
   }

   @Override
   public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status) {
      // Only the domain id is checked for a time domain. Its props are checked by the separate
      // props methods below.
      if (!globalTimeDomain.isDomainIdValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
      }
   }

   @Override
   public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status) {
      // master, host and slave are checked separately and all reported with
      // RA1_VERIFICATION_FAILED. A gateway missing all three adds three entries.
      if (!globalTimeGateway.isMasterValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
      }
      if (!globalTimeGateway.isHostValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
      }
      if (!globalTimeGateway.isSlaveValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
      }
   }

   @Override
   public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status) {
      // Two AA3 checks and one RA1 check. A master failing all of them adds three entries, in the
      // order written here.
      if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
      }
      if (!globalTimeMaster.isSyncPeriodValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
      }
      if (!globalTimeMaster.isCommunicationConnectorValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
      }
   }

   @Override
   public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status) {
      // A slave is checked only for its communication connector, the same check and status kind as
      // the master's connector check.
      if (!globalTimeSlave.isCommunicationConnectorValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
      }
   }

   @Override
   public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps, APIOperationStatus status) {
      
   }

   @Override
   public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps, APIOperationStatus status) {
      
   }

   @Override
   public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status) {
      // Follow-up offset and sync confirmation timeout are tested independently, so both can be
      // reported for one CAN master.
      if (!globalTimeCanMaster.isFollowUpOffsetValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
      }
      if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
      }
   }

   @Override
   public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {
      // The CAN and FlexRay slaves test the same crcValidated property with the same AA3 status
      // kind.
      if (!globalTimeCanSlave.isCrcValidatedValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
      }
   }

   @Override
   public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps, APIOperationStatus status) {
      // The CAN domain props hold four Data ID lists, and each is counted on its own. A list with
      // up to 16 entries passes. One with 17 adds an AA1 entry carrying the bounds "0" and "16"
      // and the actual count "17". The getter's array is read through .length directly, so it must
      // not return null.
      int size = canGlobalTimeDomainProps.getFupDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
      // size is reused for each list, and every list is checked even after an earlier one failed,
      // so one call can add up to four entries.
      size = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
      size = canGlobalTimeDomainProps.getOfsDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
      size = canGlobalTimeDomainProps.getSyncDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
   }

   @Override
   public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
      
   }

   @Override
   public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {
      
   }

   @Override
   public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, APIOperationStatus status) {
      // Same 16-entry bound as the CAN and FlexRay props, but for Ethernet only the follow-up list
      // is counted.
      int size = ethGlobalTimeDomainProps.getFupDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
      // Runs whatever the list count above gave, so a list over 16 and an invalid
      // messageCompliance are both reported in one call.
      if (!ethGlobalTimeDomainProps.isMessageComplianceValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance", "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));
      }
   }

   @Override
   public void verifyEthGlobalTimeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus status) {
      // Only pdelayResponseEnabled is checked for a managed coupling port.
      if (!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled", "EthGlobalTimeManagedCouplingPort", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));
      }
   }

   @Override
   public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus status) {
      
   }

   @Override
   public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus status) {
      
   }

   @Override
   public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
      // The FlexRay master is checked for crcSecured, while the FlexRay slave below checks
      // crcValidated.
      if (!globalTimeFrMaster.isCrcSecuredValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
      }
   }

   @Override
   public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
      if (!globalTimeFrSlave.isCrcValidatedValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
      }
   }

   @Override
   public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps, APIOperationStatus status) {
      // FlexRay props count only the ofs and sync lists. Each list over 16 entries adds its own
      // AA1 entry with the real count, for example "0", "16", "20".
      int size = frGlobalTimeDomainProps.getOfsDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
      size = frGlobalTimeDomainProps.getSyncDataIDLists().length;
      if ((size > 16) || (size < 0)) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
      }
   }

   @Override
   public void verifyUserDefinedGlobalTimeMaster(IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster, APIOperationStatus status) {
      
   }

   @Override
   public void verifyUserDefinedGlobalTimeSlave(IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave, APIOperationStatus status) {
      
   }

   @Override
   public void verifyGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, APIOperationStatus status) {
      // Algorithm family and length are reported as separate AA3 entries, so a key failing both
      // adds two.
      if (!cryptoServiceKey.isAlgorithmFamilyValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
      }
      if (!cryptoServiceKey.isLengthValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
      }
   }

   @Override
   public void verifyCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive, APIOperationStatus status) {
      
   }

   @Override
   public void verifySecOcCryptoServiceMapping(ISecOcCryptoServiceMapping secOcCryptoServiceMapping, APIOperationStatus status) {
      
   }

   @Override
   public void verifyTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping, APIOperationStatus status) {
      
   }

   @Override
   public void verifyTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite, APIOperationStatus status) {
      // Only the version of a cipher suite is checked.
      if (!tlsCryptoCipherSuite.isVersionValid()) {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TlsCryptoCipherSuite", getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));
      }
   }

}
