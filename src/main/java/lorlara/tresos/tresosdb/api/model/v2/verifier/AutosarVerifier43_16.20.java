package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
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

// Verifier overrides that check the network management, signal path, PNC mapping and
// transformer model elements, and report failed validity checks and wrong element counts
// to the operation status.
public class AutosarVerifier43_16 extends AbstractVerifier {

	@Override
	public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpnmclustercoupling, APIOperationStatus status) {
		// Pattern used by every check in this class: the validity method is called on the element
		// before status is tested, so a null element throws even when status is null. A null
		// status only suppresses reporting. Each failed check adds its own status entry.
		if ((!udpnmclustercoupling.isNmImmediateRestartEnabledValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"nmImmediateRestartEnabled",
				"UdpNmClusterCoupling",
				getNearestIdentifiableClassNameAndAsPath(udpnmclustercoupling))
			);
		}
	}

	@Override
	public void verifyUdpNmEcu(IUdpNmEcu udpnmecu, APIOperationStatus status) {
		// Both attribute checks always run, so an ECU with both attributes invalid gets two
		// entries.
		if ((!udpnmecu.isNmRepeatMsgIndicationEnabledValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"nmRepeatMsgIndicationEnabled",
				"UdpNmEcu",
				getNearestIdentifiableClassNameAndAsPath(udpnmecu))
			);
		}
		if ((!udpnmecu.isNmSynchronizationPointEnabledValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"nmSynchronizationPointEnabled",
				"UdpNmEcu",
				getNearestIdentifiableClassNameAndAsPath(udpnmecu))
			);
		}
	}

	@Override
	public void verifyUdpNmNode(IUdpNmNode udpnmnode, APIOperationStatus status) {
		// The only check for a UDP NM node is the validity of nmMsgCycleOffset.
		if ((!udpnmnode.isNmMsgCycleOffsetValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"nmMsgCycleOffset",
				"UdpNmNode",
				getNearestIdentifiableClassNameAndAsPath(udpnmnode))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyJ1939NmCluster(IJ1939NmCluster j1939nmcluster, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyJ1939NmEcu(IJ1939NmEcu j1939nmecu, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyJ1939NmNode(IJ1939NmNode j1939nmnode, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
		// Nine independent checks with no early return. A node name with several invalid
		// attributes gets one entry per attribute, added in this order.
		if ((!j1939NodeName.isArbitraryAddressCapableValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"arbitraryAddressCapable",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isEcuInstanceValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"ecuInstance",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isFunctionValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"function",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isFunctionInstanceValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"functionInstance",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isIdentitiyNumberValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"identitiyNumber",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isIndustryGroupValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"industryGroup",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isManufacturerCodeValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"manufacturerCode",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isVehicleSystemValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"vehicleSystem",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
		if ((!j1939NodeName.isVehicleSystemInstanceValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"vehicleSystemInstance",
				"J1939NodeName",
				getNearestIdentifiableClassNameAndAsPath(j1939NodeName))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyLinNmCluster(ILinNmCluster linnmcluster, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyCommonSignalPath(ICommonSignalPath commonsignalpath, APIOperationStatus status) {
	}

	@Override
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swctoswcoperationarguments, APIOperationStatus status) {
		// The direction check and the operation count check below are independent, so both can
		// report for the same element.
		if ((!swctoswcoperationarguments.isDirectionValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"direction",
				"SwcToSwcOperationArguments",
				getNearestIdentifiableClassNameAndAsPath(swctoswcoperationarguments))
			);
		}
		// getOperations() is dereferenced unconditionally, so the count is taken even when status
		// is null and nothing can be reported.
		int swcToSwcOperationArgumentsOperationSize = swctoswcoperationarguments.getOperations().size();
		// The count must be exactly 2, since the upper and the lower comparison together reject
		// every other value, so 0, 1 and 3 operations all report. The two "2" arguments give the
		// allowed range. The last argument is the actual count, read again from getOperations()
		// rather than taken from the local.
		if (((swcToSwcOperationArgumentsOperationSize > 2) || (swcToSwcOperationArgumentsOperationSize < 2)) && ((status != null) )){
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
				"operation",
				"SwcToSwcOperationArguments",
				getNearestIdentifiableClassNameAndAsPath(swctoswcoperationarguments),
				"2",
				"2",
				Integer.toString(swctoswcoperationarguments.getOperations().size()))
			);			
		}
	}

	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal swctoswcsignal, APIOperationStatus status) {
		int swcToSwcSignalDataElementSize = swctoswcsignal.getDataElements().size();
		// Same exactly-two rule for data elements. For example, a signal with 3 data elements is
		// reported as "3" against the range 2..2, and one with none is reported as "0".
		if (((swcToSwcSignalDataElementSize > 2) || (swcToSwcSignalDataElementSize < 2)) && ((status != null) )){
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
				"dataElement",
				"SwcToSwcSignal",
				getNearestIdentifiableClassNameAndAsPath(swctoswcsignal),
				"2",
				"2",
				Integer.toString(swctoswcsignal.getDataElements().size()))
			);			
		}
	}

	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddensignalpath, APIOperationStatus status) {
		int forbiddenSignalPathPhysicalChannelSize = forbiddensignalpath.getPhysicalChannels().size();
		// At least one physical channel is required and there is no upper limit. An empty list
		// reports "1" as the minimum and "0" as the count.
		if ((forbiddenSignalPathPhysicalChannelSize < 1) && ((status != null) )){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"physicalChannel",
				"ForbiddenSignalPath",
				getNearestIdentifiableClassNameAndAsPath(forbiddensignalpath),
				"1",
				Integer.toString(forbiddensignalpath.getPhysicalChannels().size()))
			);			
		}
	}

	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath permissiblesignalpath, APIOperationStatus status) {
		int permissibleSignalPathPhysicalChannelSize = permissiblesignalpath.getPhysicalChannels().size();
		// Same at-least-one rule as for the forbidden path, reported with RA2A and the minimum
		// "1".
		if ((permissibleSignalPathPhysicalChannelSize < 1) && ((status != null) )){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"physicalChannel",
				"PermissibleSignalPath",
				getNearestIdentifiableClassNameAndAsPath(permissiblesignalpath),
				"1",
				Integer.toString(permissiblesignalpath.getPhysicalChannels().size()))
			);			
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath separatesignalpath, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint signalpathconstraint, APIOperationStatus status) {
	}

	@Override
	public void verifyPncMapping(IPncMapping pncmapping, APIOperationStatus status) {
		// The only check for a PNC mapping is the validity of pncIdentifier.
		if ((!pncmapping.isPncIdentifierValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"pncIdentifier",
				"PncMapping",
				getNearestIdentifiableClassNameAndAsPath(pncmapping))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyPncMappingIdent(IPncMappingIdent pncmappingident, APIOperationStatus status) {
	}

	@Override
	public void verifyBufferProperties(IBufferProperties bufferproperties, APIOperationStatus status) {
		// headerLength and inPlace are checked independently.
		if ((!bufferproperties.isHeaderLengthValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"headerLength",
				"BufferProperties",
				getNearestIdentifiableClassNameAndAsPath(bufferproperties))
			);
		}
		if ((!bufferproperties.isInPlaceValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"inPlace",
				"BufferProperties",
				getNearestIdentifiableClassNameAndAsPath(bufferproperties))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyDataTransformationSet(IDataTransformationSet datatransformationset, APIOperationStatus status) {
	}

	@Override
	public void verifyTransformationTechnology(ITransformationTechnology transformationtechnology, APIOperationStatus status) {
		// Protocol, version, transformerClass and bufferProperties are each checked on their own,
		// so up to four entries can be added for one element.
		if ((!transformationtechnology.isProtocolValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"protocol",
				"TransformationTechnology",
				getNearestIdentifiableClassNameAndAsPath(transformationtechnology))
			);
		}
		if ((!transformationtechnology.isVersionValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"version",
				"TransformationTechnology",
				getNearestIdentifiableClassNameAndAsPath(transformationtechnology))
			);
		}
		if ((!transformationtechnology.isTransformerClassValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"transformerClass",
				"TransformationTechnology",
				getNearestIdentifiableClassNameAndAsPath(transformationtechnology))
			);
		}
		// bufferProperties is reported through RA7 rather than AA3, unlike the three attribute
		// checks above it. The message kind is chosen per check, not per element.
		if ((!transformationtechnology.isBufferPropertiesValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"bufferProperties",
				"TransformationTechnology",
				getNearestIdentifiableClassNameAndAsPath(transformationtechnology))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyTransformationDescription(ITransformationDescription transformationdescription,APIOperationStatus status) {
	}

	@Override
	public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endtoendtransformationcomspecprops, APIOperationStatus status) {
		// The only check for this element is the validity of disableEndToEndCheck.
		if ((!endtoendtransformationcomspecprops.isDisableEndToEndCheckValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"disableEndToEndCheck",
				"EndToEndTransformationComSpecProps",
				getNearestIdentifiableClassNameAndAsPath(endtoendtransformationcomspecprops))
			);
		}
	}

	@Override
	public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endtoendtransformationisignalprops, APIOperationStatus status) {
		int endToEndTransformationISignalPropsDataIdSize = endtoendtransformationisignalprops.getDataIds().length;
		if (((endToEndTransformationISignalPropsDataIdSize > -1) || (endToEndTransformationISignalPropsDataIdSize < 0)) && ((status != null) )){
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"dataId",
				"EndToEndTransformationISignalProps",
				getNearestIdentifiableClassNameAndAsPath(endtoendtransformationisignalprops),
				"0",
				"-1",
				Integer.toString(endtoendtransformationisignalprops.getDataIds().length))
			);			
		}
	}

	@Override
	public void verifyTransformationISignalProps(ITransformationISignalProps transformationisignalprops, APIOperationStatus status) {
		// The transformer check reports through RA1 with the same three arguments as the attribute
		// checks.
		if ((!transformationisignalprops.isTransformerValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"transformer",
				"TransformationISignalProps",
				getNearestIdentifiableClassNameAndAsPath(transformationisignalprops))
			);
		}
	}

	@Override
	public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription someiptransformationdescription, APIOperationStatus status) {
		// byteOrder, interfaceVersion and alignment are checked independently, and each failure
		// adds its own entry.
		if ((!someiptransformationdescription.isByteOrderValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"byteOrder",
				"SOMEIPTransformationDescription",
				getNearestIdentifiableClassNameAndAsPath(someiptransformationdescription))
			);
		}
		if ((!someiptransformationdescription.isInterfaceVersionValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"interfaceVersion",
				"SOMEIPTransformationDescription",
				getNearestIdentifiableClassNameAndAsPath(someiptransformationdescription))
			);
		}
		if ((!someiptransformationdescription.isAlignmentValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"alignment",
				"SOMEIPTransformationDescription",
				getNearestIdentifiableClassNameAndAsPath(someiptransformationdescription))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps someiptransformationisignalprops, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userdefinedtransformationdescription, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userdefinedtransformationisignalprops, APIOperationStatus status) {
	}

	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endtoendtransformationdescription, APIOperationStatus status) {
		// Both attribute checks run regardless of each other's outcome.
		if ((!endtoendtransformationdescription.isUpperHeaderBitsToShiftValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"upperHeaderBitsToShift",
				"EndToEndTransformationDescription",
				getNearestIdentifiableClassNameAndAsPath(endtoendtransformationdescription))
			);
		}
		if ((!endtoendtransformationdescription.isProfileNameValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"profileName",
				"EndToEndTransformationDescription",
				getNearestIdentifiableClassNameAndAsPath(endtoendtransformationdescription))
			);
		}
	}

	@Override
	public void verifyDataTransformation(IDataTransformation datatransformation, APIOperationStatus status) {
		if ((!datatransformation.isExecuteDespiteDataUnavailabilityValid())
				&& ((status != null) )){						
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"executeDespiteDataUnavailability",
				"DataTransformation",
				getNearestIdentifiableClassNameAndAsPath(datatransformation))
			);
		}
		int dataTransformationTransformerChainSize = datatransformation.getTransformerChains().size();
		// At least one transformer chain is required, and an empty list reports "1" and "0". This
		// runs after the executeDespiteDataUnavailability check with no early return, so one
		// element can get both entries.
		if ((dataTransformationTransformerChainSize < 1) && ((status != null) )){
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"transformerChain",
				"DataTransformation",
				getNearestIdentifiableClassNameAndAsPath(datatransformation),
				"1",
				Integer.toString(datatransformation.getTransformerChains().size()))
			);			
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataprototypeinsystemref, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataprototypetransformationprops, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyTransformationProps(ITransformationProps transformationprops, APIOperationStatus status) {
	}

	@Override
	public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataprototypewithapplicationdatatypeinsystemref, APIOperationStatus status) {
		if ((!dataprototypewithapplicationdatatypeinsystemref.isDataPrototypeValid())
				&& ((status != null) )){						
			// The dataPrototype check reports through RA7, as bufferProperties does.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"dataPrototype",
				"DataPrototypeWithApplicationDataTypeInSystemRef",
				getNearestIdentifiableClassNameAndAsPath(dataprototypewithapplicationdatatypeinsystemref))
			);
		}
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef implementationdatatypeelementinsystemref, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps someiptransformationprops, APIOperationStatus status) {
	}

	/**
	 * Nothing is checked for this element type, and the override adds no status entries.
	 */
	@Override
	public void verifyTransformationPropsSet(ITransformationPropsSet transformationpropsset, APIOperationStatus status) {
	}
}
