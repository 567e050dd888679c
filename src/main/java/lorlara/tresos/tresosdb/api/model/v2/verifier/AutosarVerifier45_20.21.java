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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;

/**
 * Checks model objects and records failures in the supplied status. No verify method throws on a
 * failed check or stops at the first one: every attribute is tested and each failure adds its own
 * entry, so one object can produce several entries. When status is null, the validity getters
 * still run but their results are discarded. The model object itself must not be null, because
 * each check calls a method on it directly.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

	@Override public void verifyImplementationDataTypeElementInPortInterfaceRef(IImplementationDataTypeElementInPortInterfaceRef implementationDataTypeElementInPortInterfaceRef, APIOperationStatus status) {
	
		
	}

	@Override public void verifyDataPrototypeInPortInterfaceInstanceRef(IDataPrototypeInPortInterfaceInstanceRef dataPrototypeInPortInterfaceInstanceRef, APIOperationStatus status) {
	
		
	}

	@Override public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status) {
	
		
	}

	@Override public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status) {
	
		
	}

	@Override public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status) {
	
		
	}

	@Override public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection, APIOperationStatus status) {
	
		// Each failed check is reported against the path that
		// getNearestIdentifiableClassNameAndAsPath returns for the connection. Entries appear in
		// the order of the checks: tpSdu, then doIpTargetAddress, then doIpSourceAddress.
		// Reordering the checks reorders the entries in the status.
		if ( !doIpTpConnection.isTpSduValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));			
		}
		if ( !doIpTpConnection.isDoIpTargetAddressValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));			
		}
		if ( !doIpTpConnection.isDoIpSourceAddressValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));			
		}
				
	}

	/**
	 * Only domainId is checked here. Its failure uses the AA3 variant, which carries no range
	 * values.
	 */
	@Override public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status) {
	
		if ( !globalTimeDomain.isDomainIdValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));			
		}
				
	}

	/**
	 * master, host and slave are checked independently with the RA1 variant. A gateway missing all
	 * three yields three entries, not one.
	 */
	@Override public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status) {
	
		if ( !globalTimeGateway.isMasterValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));			
		}
		if ( !globalTimeGateway.isHostValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));			
		}
		if ( !globalTimeGateway.isSlaveValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));			
		}
				
	}

	/**
	 * The two value attributes use AA3 and the connector uses RA1. Keep this split if checks are
	 * added, because the two variants are built with the same three arguments but are distinct
	 * status kinds.
	 */
	@Override public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status) {
	
		if ( !globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));			
		}
		if ( !globalTimeMaster.isSyncPeriodValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));			
		}
		if ( !globalTimeMaster.isCommunicationConnectorValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));			
		}
				
	}

	/**
	 * Only the communication connector is checked here, with the RA1 variant.
	 */
	@Override public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status) {
	
		if ( !globalTimeSlave.isCommunicationConnectorValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));			
		}
				
	}

	@Override public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps, APIOperationStatus status) {
	
		
	}

	@Override public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps, APIOperationStatus status) {
	
		
	}

	/**
	 * followUpOffset and syncConfirmationTimeout are reported separately, both with AA3.
	 */
	@Override public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status) {
	
		if ( !globalTimeCanMaster.isFollowUpOffsetValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));			
		}
		if ( !globalTimeCanMaster.isSyncConfirmationTimeoutValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));			
		}
				
	}

	/**
	 * Only crcValidated is checked here.
	 */
	@Override public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {
	
		if ( !globalTimeCanSlave.isCrcValidatedValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));			
		}
				
	}

	/**
	 * Each list size is checked in its own block so that the local name size can be reused. The
	 * four lists are checked independently, so several can fail in one call.
	 */
	@Override public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps, APIOperationStatus status) {
	
		{
			// A list is accepted when it holds 0 to 16 entries. An empty array passes; 16 passes;
			// 17 fails, and the entry carries "0", "16" and "17" as the lower bound, upper bound
			// and actual size. If a getter returned null instead of an empty array, reading length
			// would throw NullPointerException. The bounds appear both in the comparison and as
			// string arguments, so changing the limit means updating both.
			int size = canGlobalTimeDomainProps.getFupDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
		{
			// Same 0 to 16 bound as fupDataIDList, reported under ofnsDataIDList.
			int size = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
		{
			// Same 0 to 16 bound, reported under ofsDataIDList.
			int size = canGlobalTimeDomainProps.getOfsDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
		{
			// Same 0 to 16 bound, reported under syncDataIDList.
			int size = canGlobalTimeDomainProps.getSyncDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
				
	}

	@Override public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
	
		
	}

	@Override public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {
	
		
	}

	/**
	 * Only the follow-up list is size-checked for Ethernet, followed by the messageCompliance
	 * check. Both can fail in the same call.
	 */
	@Override public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, APIOperationStatus status) {
	
		{
			// A list is accepted when it holds 0 to 16 entries. A 20-entry list yields an entry
			// with "0", "16" and "20".
			int size = ethGlobalTimeDomainProps.getFupDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
		if ( !ethGlobalTimeDomainProps.isMessageComplianceValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance", "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));			
		}
				
	}

	/**
	 * Only pdelayResponseEnabled is checked here.
	 */
	@Override public void verifyEthGlobalTimeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus status) {
	
		if ( !ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled", "EthGlobalTimeManagedCouplingPort", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));			
		}
				
	}

	@Override public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus status) {
	
		
	}

	@Override public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus status) {
	
		
	}

	/**
	 * Only crcSecured is checked here. The matching slave check below tests crcValidated instead.
	 */
	@Override public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
	
		if ( !globalTimeFrMaster.isCrcSecuredValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));			
		}
				
	}

	@Override public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
	
		if ( !globalTimeFrSlave.isCrcValidatedValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));			
		}
				
	}

	/**
	 * FlexRay props check only the ofs and sync lists, each against the same 0 to 16 bound used
	 * for CAN.
	 */
	@Override public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps, APIOperationStatus status) {
	
		{
			// For example, a 16-entry list passes and a 17-entry list is reported with "0", "16"
			// and "17".
			int size = frGlobalTimeDomainProps.getOfsDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
		{
			int size = frGlobalTimeDomainProps.getSyncDataIDLists().length;
			if ( size > 16 || size < 0 ) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(size)));
			}
		}
				
	}

	@Override public void verifyUserDefinedGlobalTimeMaster(IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster, APIOperationStatus status) {
	
		
	}

	@Override public void verifyUserDefinedGlobalTimeSlave(IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave, APIOperationStatus status) {
	
		
	}

	@Override public void verifyGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection, APIOperationStatus status) {
	
		
	}

	@Override public void verifyCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate, APIOperationStatus status) {
	
		
	}

	/**
	 * algorithmFamily and length are tested separately, so a key failing both yields two AA3
	 * entries.
	 */
	@Override public void verifyCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, APIOperationStatus status) {
	
		if ( !cryptoServiceKey.isAlgorithmFamilyValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));			
		}
		if ( !cryptoServiceKey.isLengthValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));			
		}
				
	}

	@Override public void verifyCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping, APIOperationStatus status) {
	
		
	}

	@Override public void verifyCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive, APIOperationStatus status) {
	
		
	}

	@Override public void verifySecOcCryptoServiceMapping(ISecOcCryptoServiceMapping secOcCryptoServiceMapping, APIOperationStatus status) {
	
		
	}

	@Override public void verifyTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping, APIOperationStatus status) {
	
		
	}

	/**
	 * Only version is checked here.
	 */
	@Override public void verifyTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite, APIOperationStatus status) {
	
		if ( !tlsCryptoCipherSuite.isVersionValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TlsCryptoCipherSuite", getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));			
		}
				
	}

	@Override public void verifyCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue, APIOperationStatus status) {
	
		
	}

	@Override public void verifyIPSecConfig(IIPSecConfig iPSecConfig, APIOperationStatus status) {
	
		
	}

	/**
	 * The four timing attributes are checked independently, in the order saRekeyTime,
	 * ikeReauthTime, ikeRekeyTime, saRandTime. Each failure adds its own AA3 entry in that order.
	 */
	@Override public void verifyIPSecConfigProps(IIPSecConfigProps iPSecConfigProps, APIOperationStatus status) {
	
		if ( !iPSecConfigProps.isSaRekeyTimeValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("saRekeyTime", "IPSecConfigProps", getNearestIdentifiableClassNameAndAsPath(iPSecConfigProps)));			
		}
		if ( !iPSecConfigProps.isIkeReauthTimeValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ikeReauthTime", "IPSecConfigProps", getNearestIdentifiableClassNameAndAsPath(iPSecConfigProps)));			
		}
		if ( !iPSecConfigProps.isIkeRekeyTimeValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ikeRekeyTime", "IPSecConfigProps", getNearestIdentifiableClassNameAndAsPath(iPSecConfigProps)));			
		}
		if ( !iPSecConfigProps.isSaRandTimeValid() ) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("saRandTime", "IPSecConfigProps", getNearestIdentifiableClassNameAndAsPath(iPSecConfigProps)));			
		}
				
	}

	
}
