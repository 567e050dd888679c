package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;

/**
 * Each verify method checks one model element and appends one status per failed rule to the given
 * status. It does not stop at the first failure, so the order of statuses follows the order of
 * checks in the method. Methods with empty bodies add no rules for their element type here, so
 * every instance of that type passes.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {
	
	@Override
	public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status) {
	}
	
	@Override
	public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status) {
	}
	
	@Override
	public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status) {
	}
	
	@Override
	public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
		// Each check below is independent, so one node name can yield up to nine statuses. The
		// validity getter is called before the null test on status, so a null status still runs
		// every check but records nothing.
		if(!j1939NodeName.isArbitraryAddressCapableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isFunctionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isFunctionInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		// The member name passed to the status is spelled the same way as its validity getter.
		if(!j1939NodeName.isIdentitiyNumberValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isIndustryGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isManufacturerCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isVehicleSystemValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		
		if(!j1939NodeName.isVehicleSystemInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
	}
	
	@Override
	public void verifyLinNmCluster(ILinNmCluster linNmCluster, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status) {
		// Direction is checked apart from the operation count, so both failures can be reported
		// for the same element.
		if(!swcToSwcOperationArguments.isDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
		}
		
		// The size is read before the null test on status, so the operations getter runs even when
		// no status is collected.
		final int opeations = swcToSwcOperationArguments.getOperations().size();
		
		// Both bounds are 2, so only a list of exactly two operations passes; 0, 1 or 3 are all
		// reported. The message carries minimum "2", maximum "2" and the actual count, e.g. "2",
		// "2", "3" for three operations.
		if((opeations> 2 || opeations< 2) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
		}
		
	}
	
	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
		
		final int dataElements = swcToSwcSignal.getDataElements().size();
		
		// This uses the same exact-two rule as for operations: only two data elements pass. A
		// single element reports "2", "2", "1", and an empty list reports "2", "2", "0".
		if((dataElements> 2 || dataElements< 2) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", Integer.toString(swcToSwcSignal.getDataElements().size())));
		}
	}
	
	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {

		// At least one physical channel is required, with no upper bound. An empty list reports
		// minimum "1" and actual "0".
		if(forbiddenSignalPath.getPhysicalChannels().size() < 1&& status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
		}
	}
	
	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
		
		// This applies the same lower bound of one physical channel as the forbidden path,
		// reported under the PermissibleSignalPath element name.
		if(permissibleSignalPath.getPhysicalChannels().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", Integer.toString(permissibleSignalPath.getPhysicalChannels().size())));
		}
	}
	
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status) {
	}
	
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status) {
		
		// Only the PNC identifier is checked for a PNC mapping; a failure adds one AA3 status.
		if(!pncMapping.isPncIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
		}
	}
	
	@Override
	public void verifyPncMappingIdent(IPncMappingIdent pncMappingIdent, APIOperationStatus status) {
	}
	
	@Override
	public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {
		// Header length and the in-place flag are checked independently, so either or both may be
		// reported.
		if(!bufferProperties.isHeaderLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
		}
		
		if(!bufferProperties.isInPlaceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
		}
	}
	
	@Override
	public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {
		// Protocol, version and transformer class are reported with AA3 and buffer properties with
		// RA7. All four run even after an earlier one fails.
		if(!transformationTechnology.isProtocolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		
		if(!transformationTechnology.isVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		
		if(!transformationTechnology.isTransformerClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		
		// A failure here is reported with RA7 rather than the AA3 used for the three attributes
		// above. Both take the same three arguments: member name, element name and path.
		if(!transformationTechnology.isBufferPropertiesValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
	}
	
	@Override
	public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status) {
	}
	
	@Override
	public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status) {
		
		if(!endToEndTransformationComSpecProps.isDisableEndToEndCheckValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
		}
	}
	
	@Override
	public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status) {
		
		final int dataIds = endToEndTransformationISignalProps.getDataIds().length;
		
		if((dataIds > -1 || dataIds < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId", "EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), "0", "-1", Integer.toString(dataIds)));
		}
	}
	
	@Override
	public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status) {
		
		// RA1 takes only the member name, element name and path, and no counts.
		if(!transformationISignalProps.isTransformerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer", "TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
		}
	}
	
	@Override
	public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription, APIOperationStatus status) {
		
		// Each of the three attributes is reported on its own with AA3 under the
		// SOMEIPTransformationDescription element name.
		if(!sOMEIPTransformationDescription.isByteOrderValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
		}
		
		if(!sOMEIPTransformationDescription.isInterfaceVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
		}
		
		if(!sOMEIPTransformationDescription.isAlignmentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
		}
	}
	
	@Override
	public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps, APIOperationStatus status) {
	}
	
	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status) {
	}
	
	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status) {
	}
	
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status) {
		
		if(!endToEndTransformationDescription.isProfileNameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}
	}
	
	@Override
	public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {

		// This attribute check and the transformer chain count below are independent; neither one
		// skips the other.
		if(!dataTransformation.isExecuteDespiteDataUnavailabilityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
		}
		
		// At least one transformer chain is required; with none, "1" and "0" are reported. This
		// check runs even when the attribute check above has already failed, so one element can
		// yield two statuses.
		if(dataTransformation.getTransformerChains().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation), "1", Integer.toString(dataTransformation.getTransformerChains().size())));
		}
		
	}
	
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
		
		// The data prototype is reported with RA7, the same status DataPrototypeInPortInterfaceRef
		// uses for its own data prototype.
		if(!dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeWithApplicationDataTypeInSystemRef", getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef)));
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
	public void verifyDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef, APIOperationStatus status) {
		
		// This matches the RA7 data prototype check in
		// DataPrototypeWithApplicationDataTypeInSystemRef, differing only in the element name
		// passed.
		if(!dataPrototypeInPortInterfaceRef.isDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeInPortInterfaceRef", getNearestIdentifiableClassNameAndAsPath(dataPrototypeInPortInterfaceRef)));
		}
	}
	
	@Override
	public void verifyDataPrototypeReference(IDataPrototypeReference dataPrototypeReference, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationDataPrototypeInSystemInstanceRef(IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef, APIOperationStatus status) {

		// Only the context port is checked. A failure is reported with RA1, like the transformer
		// in TransformationISignalProps.
		if(!applicationDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ApplicationDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)));
		}
	}
	
	@Override
	public void verifyDataPrototypeInClientServerInterfaceInstanceRef(IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterfaceInstanceRef, APIOperationStatus status) {
	}
	
	@Override
	public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterfaceInstanceRef, APIOperationStatus status) {
	}
	
}
