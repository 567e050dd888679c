package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.INetworkSegmentIdentification;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;

/**
 * Verification callbacks for data prototype references, TLV data IDs, diagnostic
 * and TP connections, and the global time domain, master, slave and property
 * types. Each callback reports a failed check to the operation status when a
 * property is invalid; the remaining callbacks are empty.
 */

public class AutosarVerifier46_22 extends AbstractVerifier {

    public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef, APIOperationStatus operationStatus) {
        // Both operands are evaluated left to right, so the validity getter is still called when
        // operationStatus is null; only the report is skipped. The checked object itself is
        // dereferenced first, so a null argument throws instead of being reported.
        if (!dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid() && operationStatus != null) {
            // The first argument is the property name and the second is the type name. Both must
            // match the checked getter and the interface, because they are the only text that
            // identifies the failed property in the status.
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeWithApplicationDataTypeInSystemRef", this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef)));
        }
    }

    /**
     * No property is checked, so every instance passes and operationStatus is never touched, even
     * when it is non-null.
     */
    public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef, APIOperationStatus operationStatus) {
    }

    public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps sOMEIPTransformationProps, APIOperationStatus operationStatus) {
    }

    public void verifyTransformationPropsSet(ITransformationPropsSet transformationPropsSet, APIOperationStatus operationStatus) {
    }

    public void verifyUserDefinedTransformationProps(IUserDefinedTransformationProps userDefinedTransformationProps, APIOperationStatus operationStatus) {
    }

    public void verifyDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef, APIOperationStatus operationStatus) {
        if (!dataPrototypeInPortInterfaceRef.isDataPrototypeValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeInPortInterfaceRef", this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeInPortInterfaceRef)));
        }
    }

    /**
     * No status is ever added here; validity of a data prototype reference is checked only through
     * the more specific ref types above.
     */
    public void verifyDataPrototypeReference(IDataPrototypeReference dataPrototypeReference, APIOperationStatus operationStatus) {
    }

    public void verifyTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet, APIOperationStatus operationStatus) {
    }

    public void verifyTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition, APIOperationStatus operationStatus) {
        if (!tlvDataIdDefinition.isIdValid() && operationStatus != null) {
            // The id property is reported with AA3, unlike the reference properties in this class,
            // which use RA1 or RA7.
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "TlvDataIdDefinition", this.getNearestIdentifiableClassNameAndAsPath(tlvDataIdDefinition)));
        }
    }

    public void verifyE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps, APIOperationStatus operationStatus) {
    }

    public void verifyApplicationDataPrototypeInSystemInstanceRef(IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef, APIOperationStatus operationStatus) {
        // Only contextPort is checked here; every other property of the instance reference passes
        // without a status.
        if (!applicationDataPrototypeInSystemInstanceRef.isContextPortValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ApplicationDataPrototypeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)));
        }
    }

    public void verifyDataPrototypeInClientServerInterfaceInstanceRef(IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterfaceInstanceRef, APIOperationStatus operationStatus) {
    }

    public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterfaceInstanceRef, APIOperationStatus operationStatus) {
    }

    public void verifyImplementationDataTypeElementInPortInterfaceRef(IImplementationDataTypeElementInPortInterfaceRef implementationDataTypeElementInPortInterfaceRef, APIOperationStatus operationStatus) {
    }

    public void verifyDataPrototypeInPortInterfaceInstanceRef(IDataPrototypeInPortInterfaceInstanceRef dataPrototypeInPortInterfaceInstanceRef, APIOperationStatus operationStatus) {
    }

    /**
     * No diagnostic connection, TP connection or TP connection ident is ever reported; only
     * DoIpTpConnection has checks.
     */
    public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus operationStatus) {
    }

    public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus operationStatus) {
    }

    public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus operationStatus) {
    }

    public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection, APIOperationStatus operationStatus) {
        // The three checks are independent and none returns early, so a connection with all three
        // properties invalid adds three RA1 statuses, in the order tpSdu, doIpTargetAddress,
        // doIpSourceAddress.
        if (!doIpTpConnection.isTpSduValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection", this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
        if (!doIpTpConnection.isDoIpTargetAddressValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection", this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
        if (!doIpTpConnection.isDoIpSourceAddressValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection", this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
    }

    public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus operationStatus) {
        if (!globalTimeDomain.isDomainIdValid() && operationStatus != null) {
            // A global time domain fails only on domainId; all other domain properties pass here.
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", this.getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
        }
    }

    public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus operationStatus) {
        // Each of master, host and slave is reported separately under its own property name, so
        // one gateway can add up to three statuses.
        if (!globalTimeGateway.isMasterValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
        }
        if (!globalTimeGateway.isHostValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
        }
        if (!globalTimeGateway.isSlaveValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
        }
    }

    public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus operationStatus) {
        // isSystemWideGlobalTimeMaster and syncPeriod are reported with AA3, while
        // communicationConnector is reported with RA1. Keep each property paired with its factory
        // when adding or moving checks.
        if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
        if (!globalTimeMaster.isSyncPeriodValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
        if (!globalTimeMaster.isCommunicationConnectorValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
    }

    public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus operationStatus) {
        // A slave is checked only for its communication connector, not for the master-side
        // properties such as syncPeriod.
        if (!globalTimeSlave.isCommunicationConnectorValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", this.getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
        }
    }

    /**
     * The abstract domain props, correction props and segment identification add no status; range
     * checks happen only in the CAN, Ethernet and FlexRay props callbacks.
     */
    public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps, APIOperationStatus operationStatus) {
    }

    public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps, APIOperationStatus operationStatus) {
    }

    public void verifyNetworkSegmentIdentification(INetworkSegmentIdentification networkSegmentIdentification, APIOperationStatus operationStatus) {
    }

    public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus operationStatus) {
        // Only syncConfirmationTimeout is checked for CAN masters; the generic master checks are
        // in verifyGlobalTimeMaster.
        if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
        }
    }

    public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus operationStatus) {
        // The CAN and FlexRay slaves report crcValidated under their own type names, so the same
        // property can appear with two different type strings.
        if (!globalTimeCanSlave.isCrcValidatedValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
        }
    }

    public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps, APIOperationStatus operationStatus) {
        int fupDataIDListsCount = canGlobalTimeDomainProps.getFupDataIDLists().length;
        // The list count must lie in the inclusive range 0 to 16. For example, 17 entries adds one
        // AA1 status with the bounds "0" and "16" and the actual count "17", while exactly 16
        // entries passes. Calling length on the returned array means a null array throws a
        // NullPointerException before any status is added.
        if ((fupDataIDListsCount > 16 || fupDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "CanGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(fupDataIDListsCount)));
        }
        // The four CAN lists are checked independently against the same bound of 16. A domain with
        // every list too long therefore adds four separate statuses, in the order fup, ofns, ofs,
        // sync.
        int ofnsDataIDListsCount = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
        if ((ofnsDataIDListsCount > 16 || ofnsDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList", "CanGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(ofnsDataIDListsCount)));
        }
        int ofsDataIDListsCount = canGlobalTimeDomainProps.getOfsDataIDLists().length;
        if ((ofsDataIDListsCount > 16 || ofsDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "CanGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(ofsDataIDListsCount)));
        }
        int syncDataIDListsCount = canGlobalTimeDomainProps.getSyncDataIDLists().length;
        if ((syncDataIDListsCount > 16 || syncDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "CanGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(syncDataIDListsCount)));
        }
    }

    /**
     * Ethernet masters and slaves add no status of their own here.
     */
    public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus operationStatus) {
    }

    public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus operationStatus) {
    }

    public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, APIOperationStatus operationStatus) {
        // Only the fup list is count-checked for Ethernet domains. The range check runs before the
        // messageCompliance check, so a domain failing both reports the count first.
        int fupDataIDListsCount = ethGlobalTimeDomainProps.getFupDataIDLists().length;
        if ((fupDataIDListsCount > 16 || fupDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "EthGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0", "16", Integer.toString(fupDataIDListsCount)));
        }
        // The messageCompliance failure carries no bounds, unlike the AA1 count failure above it.
        if (!ethGlobalTimeDomainProps.isMessageComplianceValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance", "EthGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));
        }
    }

    public void verifyEthGlobalTimeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus operationStatus) {
        // Only pdelayResponseEnabled is checked; the port adds at most one status.
        if (!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled", "EthGlobalTimeManagedCouplingPort", this.getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));
        }
    }

    /**
     * CRC flags and sub-TLV configuration are never reported.
     */
    public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus operationStatus) {
    }

    public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus operationStatus) {
    }

    public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus operationStatus) {
        // The FlexRay master is checked for crcSecured, while the FlexRay slave is checked for
        // crcValidated.
        if (!globalTimeFrMaster.isCrcSecuredValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", this.getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
        }
    }

    public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus operationStatus) {
        if (!globalTimeFrSlave.isCrcValidatedValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", this.getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
        }
    }

    public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps, APIOperationStatus operationStatus) {
        // Only the ofs and sync lists are count-checked for FlexRay domains, with the same bound
        // of 16 as the CAN and Ethernet lists.
        int ofsDataIDListsCount = frGlobalTimeDomainProps.getOfsDataIDLists().length;
        if ((ofsDataIDListsCount > 16 || ofsDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "FrGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(ofsDataIDListsCount)));
        }
        int syncDataIDListsCount = frGlobalTimeDomainProps.getSyncDataIDLists().length;
        if ((syncDataIDListsCount > 16 || syncDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "FrGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(syncDataIDListsCount)));
        }
    }

    /**
     * User-defined masters and slaves always pass.
     */
    public void verifyUserDefinedGlobalTimeMaster(IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster, APIOperationStatus operationStatus) {
    }

    public void verifyUserDefinedGlobalTimeSlave(IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave, APIOperationStatus operationStatus) {
    }
}
