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
 * Verification rules for each system template element type. Every rule checks one attribute and,
 * when it fails, adds one status entry to the caller's status object. No method here throws on
 * invalid content or stops at the first failure, so one call can add several entries.
 */
public class AutosarVerifier44_19 extends AbstractVerifier
{

/**
 * Methods marked as having no rules accept every element. They never read the element and never
 * touch status, so a null in either argument passes without error.
 */
@Override
public void verifyDataPrototypeInSystemRef(
    IDataPrototypeInSystemRef dataPrototypeInSystemRef,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyDataPrototypeTransformationProps(
    IDataPrototypeTransformationProps dataPrototypeTransformationProps,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyTransformationProps(
    ITransformationProps transformationProps,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(
    IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef,
    APIOperationStatus status)
{

    // The validity getter runs before the null check on status. A null element therefore throws a
    // NullPointerException even when status is null. A null status only stops the entry from being
    // recorded. Every check in this class follows this pattern.
    if(!dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid()
        && status != null)
    {
        // The first string names the failing attribute and the second names the element type,
        // written like the interface name without its leading "I". The last argument locates the
        // element in the model for the report.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype",
        "DataPrototypeWithApplicationDataTypeInSystemRef",
         getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef)));

    }
}

@Override
public void verifyImplementationDataTypeElementInSystemRef(
    IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifySOMEIPTransformationProps(
    ISOMEIPTransformationProps sOMEIPTransformationProps,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyTransformationPropsSet(
    ITransformationPropsSet transformationPropsSet,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyUserDefinedTransformationProps(
    IUserDefinedTransformationProps userDefinedTransformationProps,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyApplicationDataPrototypeInSystemInstanceRef(
    IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef,
    APIOperationStatus status)
{

    // Only contextPort is checked for this instance reference. Any other part of the reference
    // passes without a status entry.
    if(!applicationDataPrototypeInSystemInstanceRef.isContextPortValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
        "ApplicationDataPrototypeInSystemInstanceRef",
         getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)));

    }
}

@Override
public void verifyDiagnosticConnection(
    IDiagnosticConnection diagnosticConnection,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyTpConnection(
    ITpConnection tpConnection,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyTpConnectionIdent(
    ITpConnectionIdent tpConnectionIdent,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyDoIpTpConnection(
    IDoIpTpConnection doIpTpConnection,
    APIOperationStatus status)
{

    // The three checks are independent, with no early return. A connection with all three
    // attributes invalid gets three entries, in the order tpSdu, doIpTargetAddress,
    // doIpSourceAddress.
    if(!doIpTpConnection.isTpSduValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu",
        "DoIpTpConnection",
         getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));

    }
    if(!doIpTpConnection.isDoIpTargetAddressValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress",
        "DoIpTpConnection",
         getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));

    }
    if(!doIpTpConnection.isDoIpSourceAddressValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress",
        "DoIpTpConnection",
         getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));

    }
}

@Override
public void verifyGlobalTimeDomain(
    IGlobalTimeDomain globalTimeDomain,
    APIOperationStatus status)
{

    // A domain is checked only for domainId. Its props and other content are verified by their own
    // methods.
    if(!globalTimeDomain.isDomainIdValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId",
        "GlobalTimeDomain",
         getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));

    }
}

@Override
public void verifyGlobalTimeGateway(
    IGlobalTimeGateway globalTimeGateway,
    APIOperationStatus status)
{

    // The gateway's master, host and slave are each reported on their own. All three must be valid
    // for the gateway to pass.
    if(!globalTimeGateway.isMasterValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master",
        "GlobalTimeGateway",
         getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));

    }
    if(!globalTimeGateway.isHostValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host",
        "GlobalTimeGateway",
         getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));

    }
    if(!globalTimeGateway.isSlaveValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave",
        "GlobalTimeGateway",
         getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));

    }
}

@Override
public void verifyGlobalTimeMaster(
    IGlobalTimeMaster globalTimeMaster,
    APIOperationStatus status)
{

    // The two value checks below use AA3_VERIFICATION_FAILED, while the communicationConnector
    // check uses RA1_VERIFICATION_FAILED. Each status factory must stay paired with its own
    // attribute.
    if(!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster",
        "GlobalTimeMaster",
         getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));

    }
    if(!globalTimeMaster.isSyncPeriodValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod",
        "GlobalTimeMaster",
         getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));

    }
    if(!globalTimeMaster.isCommunicationConnectorValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector",
        "GlobalTimeMaster",
         getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));

    }
}

@Override
public void verifyGlobalTimeSlave(
    IGlobalTimeSlave globalTimeSlave,
    APIOperationStatus status)
{

    // A slave has only the connector check here, while the master also checks its system-wide flag
    // and syncPeriod.
    if(!globalTimeSlave.isCommunicationConnectorValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector",
        "GlobalTimeSlave",
         getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));

    }
}

@Override
public void verifyAbstractGlobalTimeDomainProps(
    IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyGlobalTimeCorrectionProps(
    IGlobalTimeCorrectionProps globalTimeCorrectionProps,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyGlobalTimeCanMaster(
    IGlobalTimeCanMaster globalTimeCanMaster,
    APIOperationStatus status)
{

    // Both CAN master values are checked even if the first fails, so two entries are possible.
    if(!globalTimeCanMaster.isFollowUpOffsetValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset",
        "GlobalTimeCanMaster",
         getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));

    }
    if(!globalTimeCanMaster.isSyncConfirmationTimeoutValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout",
        "GlobalTimeCanMaster",
         getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));

    }
}

@Override
public void verifyGlobalTimeCanSlave(
    IGlobalTimeCanSlave globalTimeCanSlave,
    APIOperationStatus status)
{

    if(!globalTimeCanSlave.isCrcValidatedValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated",
        "GlobalTimeCanSlave",
         getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));

    }
}

@Override
public void verifyCanGlobalTimeDomainProps(
    ICanGlobalTimeDomainProps canGlobalTimeDomainProps,
    APIOperationStatus status)
{

    {
    // Each data ID list is limited to 0 to 16 entries. The bounds and the actual count go into the
    // status as strings, so a list with 17 entries is reported with "0", "16", "17". Each list
    // sits in its own block so the tmpSize name can be reused.
    final int tmpSize = ( canGlobalTimeDomainProps.getFupDataIDLists()).length;
    // An array length is never below zero, so in practice only a count above 16 adds an entry. An
    // empty list passes.
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList",
        "CanGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
    {
    // This check and the two below are independent of the one above. A domain with all four lists
    // oversized gets four entries, one per list, in this order.
    final int tmpSize = ( canGlobalTimeDomainProps.getOfnsDataIDLists()).length;
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList",
        "CanGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
    {
    final int tmpSize = ( canGlobalTimeDomainProps.getOfsDataIDLists()).length;
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList",
        "CanGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
    {
    final int tmpSize = ( canGlobalTimeDomainProps.getSyncDataIDLists()).length;
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList",
        "CanGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
}

@Override
public void verifyGlobalTimeEthMaster(
    IGlobalTimeEthMaster globalTimeEthMaster,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyGlobalTimeEthSlave(
    IGlobalTimeEthSlave globalTimeEthSlave,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyEthGlobalTimeDomainProps(
    IEthGlobalTimeDomainProps ethGlobalTimeDomainProps,
    APIOperationStatus status)
{

    {
    // Of the data ID lists, only fupDataIDList is bounded for Ethernet domains, using the same 0
    // to 16 limit as the CAN lists.
    final int tmpSize = ( ethGlobalTimeDomainProps.getFupDataIDLists()).length;
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList",
        "EthGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
    // This runs after the list size check. A domain can get both a size entry and a
    // messageCompliance entry.
    if(!ethGlobalTimeDomainProps.isMessageComplianceValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance",
        "EthGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));

    }
}

@Override
public void verifyEthGlobalTimeManagedCouplingPort(
    IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort,
    APIOperationStatus status)
{

    if(!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled",
        "EthGlobalTimeManagedCouplingPort",
         getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));

    }
}

@Override
public void verifyEthTSynCrcFlags(
    IEthTSynCrcFlags ethTSynCrcFlags,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyEthTSynSubTlvConfig(
    IEthTSynSubTlvConfig ethTSynSubTlvConfig,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyGlobalTimeFrMaster(
    IGlobalTimeFrMaster globalTimeFrMaster,
    APIOperationStatus status)
{

    // For the FlexRay master only crcSecured is checked. The slave below checks crcValidated, like
    // the CAN slave.
    if(!globalTimeFrMaster.isCrcSecuredValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured",
        "GlobalTimeFrMaster",
         getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));

    }
}

@Override
public void verifyGlobalTimeFrSlave(
    IGlobalTimeFrSlave globalTimeFrSlave,
    APIOperationStatus status)
{

    if(!globalTimeFrSlave.isCrcValidatedValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated",
        "GlobalTimeFrSlave",
         getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));

    }
}

@Override
public void verifyFrGlobalTimeDomainProps(
    IFrGlobalTimeDomainProps frGlobalTimeDomainProps,
    APIOperationStatus status)
{

    {
    // FlexRay domains bound only ofsDataIDList and syncDataIDList, each to 0 to 16 entries.
    final int tmpSize = ( frGlobalTimeDomainProps.getOfsDataIDLists()).length;
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList",
        "FrGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
    {
    final int tmpSize = ( frGlobalTimeDomainProps.getSyncDataIDLists()).length;
    if((tmpSize > 16 || tmpSize < 0)
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList",
        "FrGlobalTimeDomainProps",
         getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(tmpSize)));

    }
    }
}

@Override
public void verifyUserDefinedGlobalTimeMaster(
    IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyUserDefinedGlobalTimeSlave(
    IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyGeneralPurposeConnection(
    IGeneralPurposeConnection generalPurposeConnection,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyCryptoServiceCertificate(
    ICryptoServiceCertificate cryptoServiceCertificate,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyCryptoServiceKey(
    ICryptoServiceKey cryptoServiceKey,
    APIOperationStatus status)
{

    // The algorithmFamily and length checks are independent. A key failing both gets two entries,
    // with algorithmFamily first.
    if(!cryptoServiceKey.isAlgorithmFamilyValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily",
        "CryptoServiceKey",
         getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));

    }
    if(!cryptoServiceKey.isLengthValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length",
        "CryptoServiceKey",
         getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));

    }
}

@Override
public void verifyCryptoServiceMapping(
    ICryptoServiceMapping cryptoServiceMapping,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyCryptoServicePrimitive(
    ICryptoServicePrimitive cryptoServicePrimitive,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifySecOcCryptoServiceMapping(
    ISecOcCryptoServiceMapping secOcCryptoServiceMapping,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyTlsCryptoServiceMapping(
    ITlsCryptoServiceMapping tlsCryptoServiceMapping,
    APIOperationStatus status)
{

    // No Verification Rules
}

@Override
public void verifyTlsCryptoCipherSuite(
    ITlsCryptoCipherSuite tlsCryptoCipherSuite,
    APIOperationStatus status)
{

    // The cipher suite is checked only for its version. No other attribute of the suite adds an
    // entry here.
    if(!tlsCryptoCipherSuite.isVersionValid()
        && status != null)
    {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version",
        "TlsCryptoCipherSuite",
         getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));

    }
}

}
