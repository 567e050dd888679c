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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;

/**
 * Verifier that checks model objects and reports failed checks to the operation status.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyBufferProperties(IBufferProperties object, APIOperationStatus status) {

		// Check for headerLength is set
		if (!object.isHeaderLengthValid()) {
			// When status is null, the validity checks still run but nothing is recorded. The
			// method returns nothing, so a caller that needs the results must pass a status
			// object.
			if (status != null) {
				// The object's path is looked up only when a check fails, so objects that pass
				// never pay for the lookup. The field and class names are plain strings and must
				// be edited by hand if the model is renamed.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for inPlace is set
		if (!object.isInPlaceValid()) {
			// There is no early return. A BufferProperties missing both headerLength and inPlace
			// gets two separate entries, in the order the checks appear.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataTransformationSet(IDataTransformationSet object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTransformationTechnology(ITransformationTechnology object, APIOperationStatus status) {

		// Check for protocol is set
		if (!object.isProtocolValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for version is set
		if (!object.isVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for transformerClass is set
		if (!object.isTransformerClassValid()) {
			if (status != null) {
				// The first three TransformationTechnology checks report through AA3. The next
				// check uses a different code, so keep each code with its own field when
				// reordering or adding checks.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass",
						"TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for bufferProperties is set
		if (!object.isBufferPropertiesValid()) {
			if (status != null) {
				// bufferProperties reports through RA7, not the AA3 used for protocol, version and
				// transformerClass above.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties",
						"TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTransformationDescription(ITransformationDescription object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps object,
			APIOperationStatus status) {

		// Check for dataId has allowed amount
		if (object.getDataIds().length > -1 || object.getDataIds().length < 0) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId",
						"EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(object), "0",
						"-1", Integer.toString(object.getDataIds().length)));
			}
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTransformationISignalProps(ITransformationISignalProps object, APIOperationStatus status) {

		// Check for transformer is set
		if (!object.isTransformerValid()) {
			if (status != null) {
				// transformer is reported through RA1. That is the only check made on
				// TransformationISignalProps here.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer",
						"TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription object,
			APIOperationStatus status) {

		// Check for byteOrder is set
		if (!object.isByteOrderValid()) {
			if (status != null) {
				// byteOrder, interfaceVersion and alignment are checked independently. A
				// description missing all three gets three AA3 entries.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder",
						"SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for interfaceVersion is set
		if (!object.isInterfaceVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion",
						"SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for alignment is set
		if (!object.isAlignmentValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment",
						"SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription object,
			APIOperationStatus status) {

		// Check for profileName is set
		if (!object.isProfileNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName",
						"EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataTransformation(IDataTransformation object, APIOperationStatus status) {

		// Check for executeDespiteDataUnavailability is set
		if (!object.isExecuteDespiteDataUnavailabilityValid()) {
			if (status != null) {
				// This AA3 check and the transformerChain count check below are independent, so
				// one DataTransformation can collect both entries.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability",
						"DataTransformation", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for transformerChain has minimum amount
		if (object.getTransformerChains().size() < 1) {
			if (status != null) {
				// RA2A also takes the required minimum and the actual count as strings. For
				// example, a DataTransformation with no transformer chains reports "1" and "0".
				// One or more chains passes.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain",
						"DataTransformation", getNearestIdentifiableClassNameAndAsPath(object), "1",
						Integer.toString(object.getTransformerChains().size())));
			}
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTransformationProps(ITransformationProps object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(
			IDataPrototypeWithApplicationDataTypeInSystemRef object, APIOperationStatus status) {

		// Check for dataPrototype is set
		if (!object.isDataPrototypeValid()) {
			if (status != null) {
				// The class name passed here is the concrete referencing type. The same
				// dataPrototype check in verifyDataPrototypeInPortInterfaceRef therefore yields a
				// message naming a different class.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype",
						"DataPrototypeWithApplicationDataTypeInSystemRef",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTransformationPropsSet(ITransformationPropsSet object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyUserDefinedTransformationProps(IUserDefinedTransformationProps object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef object,
			APIOperationStatus status) {

		// Check for dataPrototype is set
		if (!object.isDataPrototypeValid()) {
			if (status != null) {
				// This matches the dataPrototype check in
				// verifyDataPrototypeWithApplicationDataTypeInSystemRef: same field, same RA7
				// code, different class name.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype",
						"DataPrototypeInPortInterfaceRef", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeReference(IDataPrototypeReference object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTlvDataIdDefinition(ITlvDataIdDefinition object, APIOperationStatus status) {

		// Check for id is set
		if (!object.isIdValid()) {
			if (status != null) {
				// id is the only field checked on TlvDataIdDefinition. Its enclosing set has no
				// checks of its own.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "TlvDataIdDefinition",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyApplicationDataPrototypeInSystemInstanceRef(
			IApplicationDataPrototypeInSystemInstanceRef object, APIOperationStatus status) {

		// Check for contextPort is set
		if (!object.isContextPortValid()) {
			if (status != null) {
				// contextPort is the only check on this instance ref, and it reports through RA1.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",
						"ApplicationDataPrototypeInSystemInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeInClientServerInterfaceInstanceRef(
			IDataPrototypeInClientServerInterfaceInstanceRef object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(
			IDataPrototypeInSenderReceiverInterfaceInstanceRef object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyImplementationDataTypeElementInPortInterfaceRef(
			IImplementationDataTypeElementInPortInterfaceRef object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDataPrototypeInPortInterfaceInstanceRef(IDataPrototypeInPortInterfaceInstanceRef object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDiagnosticConnection(IDiagnosticConnection object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTpConnection(ITpConnection object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyTpConnectionIdent(ITpConnectionIdent object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyDoIpTpConnection(IDoIpTpConnection object, APIOperationStatus status) {

		// Check for tpSdu is set
		if (!object.isTpSduValid()) {
			if (status != null) {
				// All three DoIP checks report through RA1 and run unconditionally. A connection
				// lacking tpSdu, target and source address gets three entries.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for doIpTargetAddress is set
		if (!object.isDoIpTargetAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress",
						"DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for doIpSourceAddress is set
		if (!object.isDoIpSourceAddressValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress",
						"DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyGlobalTimeDomain(IGlobalTimeDomain object, APIOperationStatus status) {

		// Check for domainId is set
		if (!object.isDomainIdValid()) {
			if (status != null) {
				// domainId is the only GlobalTimeDomain field checked. Its props and correction
				// props have no checks here.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyGlobalTimeGateway(IGlobalTimeGateway object, APIOperationStatus status) {

		// Check for master is set
		if (!object.isMasterValid()) {
			if (status != null) {
				// master, host and slave are checked one after another without short-circuiting.
				// Each missing reference adds its own RA1 entry.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for host is set
		if (!object.isHostValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for slave is set
		if (!object.isSlaveValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyGlobalTimeMaster(IGlobalTimeMaster object, APIOperationStatus status) {

		// Check for isSystemWideGlobalTimeMaster is set
		if (!object.isIsSystemWideGlobalTimeMasterValid()) {
			if (status != null) {
				// isSystemWideGlobalTimeMaster and syncPeriod report through AA3, while
				// communicationConnector below uses RA1.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster",
						"GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for syncPeriod is set
		if (!object.isSyncPeriodValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster",
						getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

		// Check for communicationConnector is set
		if (!object.isCommunicationConnectorValid()) {
			if (status != null) {
				// The same communicationConnector check is made in verifyGlobalTimeSlave under the
				// class name "GlobalTimeSlave". Messages from masters and slaves therefore stay
				// distinguishable.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector",
						"GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyGlobalTimeSlave(IGlobalTimeSlave object, APIOperationStatus status) {

		// Check for communicationConnector is set
		if (!object.isCommunicationConnectorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector",
						"GlobalTimeSlave", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps object,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyNetworkSegmentIdentification(INetworkSegmentIdentification object, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster object, APIOperationStatus status) {

		// Check for syncConfirmationTimeout is set
		if (!object.isSyncConfirmationTimeoutValid()) {
			if (status != null) {
				// This check is tied to the CAN master type. It names "GlobalTimeCanMaster" and
				// reports only syncConfirmationTimeout.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout",
						"GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(object)));
			}

		}

	}

}
