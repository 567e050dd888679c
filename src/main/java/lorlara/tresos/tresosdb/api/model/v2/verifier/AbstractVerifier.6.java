package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCipherSuiteConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCryptoAlgoConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecLocalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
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

// Empty verification hooks, one per model type, each taking an object and a status.
public abstract class AbstractVerifier implements IVerifier {

	/**
	 * Every hook in this class returns at once without reading the object or writing to the
	 * status, so a subclass reports nothing for any type whose hook it leaves alone.
	 */
	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status) {};

	/**
	 * A subclass overrides only the types it checks; all other hooks stay no-ops.
	 */
	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status) {};

	/**
	 * The trailing semicolon after a method body is an empty member declaration in Java and
	 * changes nothing about the method.
	 */
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status) {};

	/**
	 * The model object is not checked for null here. The empty body never dereferences it, so null
	 * passes silently, and an override that reads the object must handle null itself.
	 */
	@Override
	public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {};

	/**
	 * These hooks return void, so an override can report findings only by writing them into the
	 * passed status.
	 */
	@Override
	public void verifyDataPrototypeInSystemRef(IDataPrototypeInSystemRef dataPrototypeInSystemRef, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, APIOperationStatus status) {};

	@Override
	public void verifyTransformationProps(ITransformationProps transformationProps, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef, APIOperationStatus status) {};

	@Override
	public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef, APIOperationStatus status) {};

	@Override
	public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps sOMEIPTransformationProps, APIOperationStatus status) {};

	@Override
	public void verifyTransformationPropsSet(ITransformationPropsSet transformationPropsSet, APIOperationStatus status) {};

	@Override
	public void verifyUserDefinedTransformationProps(IUserDefinedTransformationProps userDefinedTransformationProps, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeReference(IDataPrototypeReference dataPrototypeReference, APIOperationStatus status) {};

	@Override
	public void verifyTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet, APIOperationStatus status) {};

	@Override
	public void verifyTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition, APIOperationStatus status) {};

	@Override
	public void verifyE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps, APIOperationStatus status) {};

	/**
	 * An override may call super before or after its own checks without any effect, because the
	 * base body does nothing.
	 */
	@Override
	public void verifyApplicationDataPrototypeInSystemInstanceRef(IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeInClientServerInterfaceInstanceRef(IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterfaceInstanceRef, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterfaceInstanceRef, APIOperationStatus status) {};

	@Override
	public void verifyImplementationDataTypeElementInPortInterfaceRef(IImplementationDataTypeElementInPortInterfaceRef implementationDataTypeElementInPortInterfaceRef, APIOperationStatus status) {};

	@Override
	public void verifyDataPrototypeInPortInterfaceInstanceRef(IDataPrototypeInPortInterfaceInstanceRef dataPrototypeInPortInterfaceInstanceRef, APIOperationStatus status) {};

	/**
	 * The multi-line body with a blank line behaves exactly like the one-line empty bodies above.
	 */
	@Override
	public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus status) {
	
	};

	@Override
	public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus status) {
	
	};

	@Override
	public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus status) {
	
	};

	@Override
	public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection, APIOperationStatus status) {
	
	};

	/**
	 * This class declares no fields, so it adds no state that carries from one call to the next or
	 * is shared between instances.
	 */
	@Override
	public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus status) {
	};

	@Override
	public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus status) {
	};

	@Override
	public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus status) {
	};

	@Override
	public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus status) {
	};

	@Override
	public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps, APIOperationStatus status) {
	};

	@Override
	public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps, APIOperationStatus status) {
	};

	@Override
	public void verifyNetworkSegmentIdentification(INetworkSegmentIdentification networkSegmentIdentification, APIOperationStatus status) {
	};

	/**
	 * Each variant has its own hook with its own parameter type. Overriding the hook for a more
	 * general type has no effect on the hooks for the variants.
	 */
	@Override
	public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus status) {
	};

	@Override
	public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {
	};

	@Override
	public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps, APIOperationStatus status) {
	};

	/**
	 * From here on the methods have no trailing semicolon. The signatures and the do-nothing
	 * behaviour are unchanged.
	 */
	@Override
	public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
	}

	@Override
	public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {
	}

	@Override
	public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, APIOperationStatus status) {
	}

	@Override
	public void verifyEthGlobalTimeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus status) {
	}

	@Override
	public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus status) {
	}

	@Override
	public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus status) {
	}

	@Override
	public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
	}

	@Override
	public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
	}

	@Override
	public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps, APIOperationStatus status) {
	}

	/**
	 * The split parameter list is formatting only; the signature matches the other hooks.
	 */
	@Override
	public void verifyUserDefinedGlobalTimeMaster(
			IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
			APIOperationStatus status) {
	}

	@Override
	public void verifyUserDefinedGlobalTimeSlave(
			IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
			APIOperationStatus status) {
	}

	/**
	 * None of these hooks is final, so a subclass can replace any of them.
	 */
	@Override
	public void verifyGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection, APIOperationStatus status) {
	};

	/**
	 * Here too the status is left as it was passed in. A verifier that overrides none of these
	 * hooks leaves the status unchanged for every object.
	 */
	@Override
	public void verifyCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate, APIOperationStatus status) {
	};

	@Override
	public void verifyCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, APIOperationStatus status) {
	};

	@Override
	public void verifyCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping, APIOperationStatus status) {
	};

	@Override
	public void verifyCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive, APIOperationStatus status) {
	};

	@Override
	public void verifySecOcCryptoServiceMapping(ISecOcCryptoServiceMapping secOcCryptoServiceMapping, APIOperationStatus status) {
	};

	@Override
	public void verifyTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping, APIOperationStatus status) {
	};

	@Override
	public void verifyTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite, APIOperationStatus status) {
	};

	@Override
	public void verifyCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue, APIOperationStatus status) {
	};

	/**
	 * Each hook receives one object of its type; nothing here walks into child objects.
	 */
	@Override
	public void verifyIPSecConfig(IIPSecConfig iPSecConfig, APIOperationStatus status) {
	};

	@Override
	public void verifyIPSecConfigProps(IIPSecConfigProps iPSecConfigProps, APIOperationStatus status) {
	};

	@Override
	public void verifyIPSecRule(IIPSecRule iPSecRule, APIOperationStatus status) {
	};

	@Override
	public void verifyTlsPskIdentity(ITlsPskIdentity tlsPskIdentity, APIOperationStatus status) {
	};

	@Override
	public void verifyCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps, APIOperationStatus status) {
	};

	@Override
	public void verifyCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme, APIOperationStatus status) {
	};

	@Override
	public void verifyTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup, APIOperationStatus status) {
	};

	@Override
	public void verifyTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps, APIOperationStatus status) {
	};

	/**
	 * As with the other groups, each of these hooks is independent, and overriding one has no
	 * effect on the others.
	 */
	@Override
	public void verifyMacSecCipherSuiteConfig(IMacSecCipherSuiteConfig macSecCipherSuiteConfig, APIOperationStatus status) {
	};

	@Override
	public void verifyMacSecCryptoAlgoConfig(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig, APIOperationStatus status) {
	};

	@Override
	public void verifyMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps, APIOperationStatus status) {
	};

	@Override
	public void verifyMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant, APIOperationStatus status) {
	};

	@Override
	public void verifyMacSecLocalKayProps(IMacSecLocalKayProps macSecLocalKayProps, APIOperationStatus status) {
	};

	@Override
	public void verifyMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet, APIOperationStatus status) {
	};

	@Override
	public void verifyMacSecProps(IMacSecProps macSecProps, APIOperationStatus status) {
	};

	/**
	 * Like every other hook here, this one has a body, so a subclass that does not override it
	 * still compiles and gets the no-op.
	 */
	@Override
	public void verifyBusMirrorCanIdRangeMapping(IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping, APIOperationStatus status) {
		
	}

	@Override
	public void verifyBusMirrorCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping, APIOperationStatus status) {
	
	}

	@Override
	public void verifyBusMirrorChannel(IBusMirrorChannel busMirrorChannel, APIOperationStatus status) {
	
	}

	@Override
	public void verifyBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping, APIOperationStatus status) {
	
	}

	@Override
	public void verifyBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan, APIOperationStatus status) {
	
	}

	@Override
	public void verifyBusMirrorLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping, APIOperationStatus status) {
	
	}

	/**
	 * The status parameter is passed in by the caller, so the hook never creates a status and
	 * never replaces one.
	 */
	@Override
	public void verifyBusMirrorChannelMappingFlexray(IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray, APIOperationStatus status) {
	}

	@Override
	public void verifyBusMirrorChannelMappingIp(IBusMirrorChannelMappingIp busMirrorChannelMappingIp, APIOperationStatus status) {
	}

	@Override
	public void verifyBusMirrorChannelMappingUserDefined(IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined, APIOperationStatus status) {
	}

	/**
	 * These last hooks follow the same rule: they have empty bodies, they do not read the object,
	 * and they do not write to the status.
	 */
	@Override
	public void verifyDltLogChannel(IDltLogChannel dltLogChannel, APIOperationStatus status) {	
	}

	@Override
	public void verifyDltConfig(IDltConfig dltConfig, APIOperationStatus status) {		
	}
}
