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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;

/**
 * Verifier for this schema variant. Each method asks the model element for per-attribute validity
 * flags and adds one entry to status for every attribute that fails. The checks in a method are
 * independent: one failure never stops the checks after it, so a single call can add several
 * entries, in the order the checks appear. A null status suppresses all reporting. The validity
 * getters still run, because they sit on the left of each && and are evaluated first.
 */
public class AutosarVerifier47_23 extends AbstractVerifier
{
    @Override
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription, APIOperationStatus status)
    {
        // byteOrder, interfaceVersion and alignment are checked separately. When all three fail,
        // status gets three entries in that order.
        if (!sOMEIPTransformationDescription.isByteOrderValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription))); //$NON-NLS-1$
        }
        if (!sOMEIPTransformationDescription.isInterfaceVersionValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription))); //$NON-NLS-1$
        }
        if (!sOMEIPTransformationDescription.isAlignmentValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status)
    {
        // Only the profile name is checked for an end-to-end description. Other attributes of this
        // element add no entries here.
        if (!endToEndTransformationDescription.isProfileNameValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription",
                        getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status)
    {
        // This flag check and the chain-count check below are independent, so a transformation
        // failing both adds two entries.
        if (!dataTransformation.isExecuteDespiteDataUnavailabilityValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation",
                        getNearestIdentifiableClassNameAndAsPath(dataTransformation))); //$NON-NLS-1$
        }
        // At least one transformer chain is required. An empty collection reports the expected
        // minimum "1" and the actual count "0". The size is read again when the message is built,
        // so the reported count is whatever the collection holds at that moment.
        if (dataTransformation.getTransformerChains().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation",
                        getNearestIdentifiableClassNameAndAsPath(dataTransformation),
                        Integer.toString(1), //$NON-NLS-1$
                        Integer.toString(dataTransformation.getTransformerChains().size())));
        }
    }

    @Override
    public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataPrototypeInSystemRef, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyTransformationProps(ITransformationProps transformationProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef,
            APIOperationStatus status)
    {
        // Only the dataPrototype reference is checked here. Failures use the RA7 status variant,
        // which takes no bound or count arguments, unlike the AA1 and RA2A reports elsewhere in
        // this class.
        if (!dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeWithApplicationDataTypeInSystemRef",
                        getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef,
            APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps sOMEIPTransformationProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyTransformationPropsSet(ITransformationPropsSet transformationPropsSet, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyUserDefinedTransformationProps(IUserDefinedTransformationProps userDefinedTransformationProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef, APIOperationStatus status)
    {
        // Same dataPrototype check and RA7 status variant as for the application-data-type
        // reference above, reported under this element's own type name.
        if (!dataPrototypeInPortInterfaceRef.isDataPrototypeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeInPortInterfaceRef",
                        getNearestIdentifiableClassNameAndAsPath(dataPrototypeInPortInterfaceRef))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyDataPrototypeReference(IDataPrototypeReference dataPrototypeReference, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition, APIOperationStatus status)
    {
        // Only the id attribute is checked for a TLV definition, using the AA3 variant with
        // attribute name, type name and path.
        if (!tlvDataIdDefinition.isIdValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "TlvDataIdDefinition", getNearestIdentifiableClassNameAndAsPath(
                        tlvDataIdDefinition))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyApplicationDataPrototypeInSystemInstanceRef(IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef,
            APIOperationStatus status)
    {
        // Only contextPort is checked for this instance ref, using the RA1 status variant.
        if (!applicationDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ApplicationDataPrototypeInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyDataPrototypeInClientServerInterfaceInstanceRef(IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterfaceInstanceRef,
            APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterfaceInstanceRef,
            APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyImplementationDataTypeElementInPortInterfaceRef(IImplementationDataTypeElementInPortInterfaceRef implementationDataTypeElementInPortInterfaceRef,
            APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDataPrototypeInPortInterfaceInstanceRef(IDataPrototypeInPortInterfaceInstanceRef dataPrototypeInPortInterfaceInstanceRef, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection, APIOperationStatus status)
    {
        // The three DoIP checks run independently. A connection failing tpSdu, target address and
        // source address gets three RA1 entries in that order.
        if (!doIpTpConnection.isTpSduValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection",
                        getNearestIdentifiableClassNameAndAsPath(doIpTpConnection))); //$NON-NLS-1$
        }
        if (!doIpTpConnection.isDoIpTargetAddressValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
        if (!doIpTpConnection.isDoIpSourceAddressValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
    }

    @Override
    public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status)
    {
        // Only domainId is checked at this level. CAN-specific domain properties are checked in
        // verifyCanGlobalTimeDomainProps.
        if (!globalTimeDomain.isDomainIdValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
        }
    }

    @Override
    public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status)
    {
        // master, host and slave each get their own RA1 entry, so a gateway failing all three
        // yields three entries.
        if (!globalTimeGateway.isMasterValid() && status != null)
        {
            status.addStatus(
                        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway))); //$NON-NLS-1$
        }
        if (!globalTimeGateway.isHostValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway))); //$NON-NLS-1$
        }
        if (!globalTimeGateway.isSlaveValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", getNearestIdentifiableClassNameAndAsPath(globalTimeGateway))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status)
    {
        // The two attribute checks use the AA3 variant and the connector reference uses RA1. All
        // three run whatever the earlier results.
        if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
        if (!globalTimeMaster.isSyncPeriodValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster))); //$NON-NLS-1$
        }
        if (!globalTimeMaster.isCommunicationConnectorValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
    }

    @Override
    public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status)
    {
        // Only the communication connector is checked for a slave, with the same RA1 report as the
        // master's connector check.
        if (!globalTimeSlave.isCommunicationConnectorValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
        }
    }

    @Override
    public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyNetworkSegmentIdentification(INetworkSegmentIdentification networkSegmentIdentification, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status)
    {
        // Only the confirmation timeout is checked for a CAN master. Attributes shared with other
        // masters are checked in verifyGlobalTimeMaster.
        if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
        }
    }

    @Override
    public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status)
    {
        // Only crcValidated is checked for a CAN slave, using the AA3 variant.
        if (!globalTimeCanSlave.isCrcValidatedValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
        }
    }

    @Override
    public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps, APIOperationStatus status)
    {
        // Each of the four DataID lists is checked the same way. Its length must lie in 0..16, and
        // a violation reports the lower bound "0", the upper bound "16" and the actual count as
        // text. For example, 17 entries in the FUP list give the bounds "0" and "16" with the
        // value "17". An empty list passes. The length is read before status is tested, so each
        // getter must return a non-null array even when no status is passed; a null array would
        // throw NullPointerException on .length.
        int size = canGlobalTimeDomainProps.getFupDataIDLists().length;
        if ((size > 16 || size < 0) && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "CanGlobalTimeDomainProps", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size))); //$NON-NLS-1$
        }
        // Same 0..16 bound and report layout as the FUP list, under the attribute name
        // "ofnsDataIDList".
        int size1 = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
        if ((size1 > 16 || size1 < 0) && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList", "CanGlobalTimeDomainProps", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size1))); //$NON-NLS-1$
        }
        // Same 0..16 bound and report layout as the FUP list, under the attribute name
        // "ofsDataIDList".
        int size2 = canGlobalTimeDomainProps.getOfsDataIDLists().length;
        if ((size2 > 16 || size2 < 0) && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "CanGlobalTimeDomainProps", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size2))); //$NON-NLS-1$
        }
        // Same 0..16 bound and report layout as the FUP list, under the attribute name
        // "syncDataIDList".
        int size3 = canGlobalTimeDomainProps.getSyncDataIDLists().length;
        if ((size3 > 16 || size3 < 0) && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "CanGlobalTimeDomainProps", //$NON-NLS-1$
                        getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(size3))); //$NON-NLS-1$
        }
    }

    @Override
    public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status)
    {
        // nothing to do
    }

    @Override
    public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status)
    {
        // nothing to do
    }
}
