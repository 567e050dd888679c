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
 * Each method checks one model element type and adds one status entry per failed rule instead of
 * throwing, so a single pass collects every finding. Methods with an empty body have no rule for
 * that type here and never add to status.
 */
public class AutosarVerifier46_21 extends AbstractVerifier
{
	/**
	 * The element must not be null. Its validity getter runs before status is tested, so a null
	 * element throws NullPointerException even when status is null.
	 */
	@Override
	public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(final IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef,
																	  final APIOperationStatus status)
	{
		// A null status turns off reporting only. The getter is still called, because the left
		// operand of the && is evaluated first.
		if(!dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid() && status != null)
		{
			// The attribute name and element type are plain strings. Renaming a getter or
			// interface does not update them, so keep them matching the check they report.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"dataPrototype",
				"DataPrototypeWithApplicationDataTypeInSystemRef",
				this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef)
			));
		}
	}

	/**
	 * No rule for this type. Adding one here changes what callers see in status for models that
	 * passed before.
	 */
	@Override
	public void verifyImplementationDataTypeElementInSystemRef(final IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef,
															   final APIOperationStatus status)
	{
	}

	@Override
	public void verifySOMEIPTransformationProps(final ISOMEIPTransformationProps sOMEIPTransformationProps,
												final APIOperationStatus status)
	{
	}

	@Override
	public void verifyTransformationPropsSet(final ITransformationPropsSet transformationPropsSet,
											 final APIOperationStatus status)
	{
	}

	@Override
	public void verifyUserDefinedTransformationProps(final IUserDefinedTransformationProps userDefinedTransformationProps,
													 final APIOperationStatus status)
	{
	}

	@Override
	public void verifyDataPrototypeInPortInterfaceRef(final IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef,
													  final APIOperationStatus status)
	{
		if(!dataPrototypeInPortInterfaceRef.isDataPrototypeValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"dataPrototype",
				"DataPrototypeInPortInterfaceRef",
				this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeInPortInterfaceRef)
			));
		}
	}

	@Override
	public void verifyDataPrototypeReference(final IDataPrototypeReference dataPrototypeReference,
											 final APIOperationStatus status)
	{
	}

	@Override
	public void verifyTlvDataIdDefinitionSet(final ITlvDataIdDefinitionSet tlvDataIdDefinitionSet,
											 final APIOperationStatus status)
	{
	}

	@Override
	public void verifyTlvDataIdDefinition(final ITlvDataIdDefinition tlvDataIdDefinition,
										  final APIOperationStatus status)
	{
		// Reported with AA3 like the other value checks, rather than the RA codes used for
		// dataPrototype and reference-style checks in this class.
		if(!tlvDataIdDefinition.isIdValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"id",
				"TlvDataIdDefinition",
				this.getNearestIdentifiableClassNameAndAsPath(tlvDataIdDefinition)
			));
		}
	}

	@Override
	public void verifyE2EProfileCompatibilityProps(final IE2EProfileCompatibilityProps e2EProfileCompatibilityProps,
												   final APIOperationStatus status)
	{
	}

	@Override
	public void verifyApplicationDataPrototypeInSystemInstanceRef(final IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef,
																  final APIOperationStatus status)
	{
		if(!applicationDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"contextPort",
				"ApplicationDataPrototypeInSystemInstanceRef",
				this.getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)
			));
		}
	}

	@Override
	public void verifyDataPrototypeInClientServerInterfaceInstanceRef(final IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterfaceInstanceRef,
																	  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(final IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterfaceInstanceRef,
																		final APIOperationStatus status)
	{
	}

	@Override
	public void verifyImplementationDataTypeElementInPortInterfaceRef(final IImplementationDataTypeElementInPortInterfaceRef implementationDataTypeElementInPortInterfaceRef,
																	  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyDataPrototypeInPortInterfaceInstanceRef(final IDataPrototypeInPortInterfaceInstanceRef dataPrototypeInPortInterfaceInstanceRef,
															  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyDiagnosticConnection(final IDiagnosticConnection diagnosticConnection,
										   final APIOperationStatus status)
	{
	}

	@Override
	public void verifyTpConnection(final ITpConnection tpConnection,
								   final APIOperationStatus status)
	{
	}

	@Override
	public void verifyTpConnectionIdent(final ITpConnectionIdent tpConnectionIdent,
										final APIOperationStatus status)
	{
	}

	/**
	 * The three checks are independent and none returns early. A connection that fails all three
	 * gets three entries, in the order tpSdu, doIpTargetAddress, doIpSourceAddress.
	 */
	@Override
	public void verifyDoIpTpConnection(final IDoIpTpConnection doIpTpConnection,
									   final APIOperationStatus status)
	{
		// Each failing check resolves the element path again. The path lookup can therefore run up
		// to three times for one connection.
		if(!doIpTpConnection.isTpSduValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"tpSdu",
				"DoIpTpConnection",
				this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)
			));
		}
		if(!doIpTpConnection.isDoIpTargetAddressValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"doIpTargetAddress",
				"DoIpTpConnection",
				this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)
			));
		}
		if(!doIpTpConnection.isDoIpSourceAddressValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"doIpSourceAddress",
				"DoIpTpConnection",
				this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)
			));
		}
	}

	@Override
	public void verifyGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain,
									   final APIOperationStatus status)
	{
		if(!globalTimeDomain.isDomainIdValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"domainId",
				"GlobalTimeDomain",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)
			));
		}
	}

	@Override
	public void verifyGlobalTimeGateway(final IGlobalTimeGateway globalTimeGateway,
										final APIOperationStatus status)
	{
		// Same independent pattern as the DoIP checks. The order of entries is master, host,
		// slave, and one failure does not hide the others.
		if(!globalTimeGateway.isMasterValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"master",
				"GlobalTimeGateway",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)
			));
		}
		if(!globalTimeGateway.isHostValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"host",
				"GlobalTimeGateway",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)
			));
		}
		if(!globalTimeGateway.isSlaveValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"slave",
				"GlobalTimeGateway",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)
			));
		}
	}

	@Override
	public void verifyGlobalTimeMaster(final IGlobalTimeMaster globalTimeMaster,
									   final APIOperationStatus status)
	{
		// The first two checks report AA3 and the communicationConnector check reports RA1. Each
		// finding keeps its own code, so copy the right factory when adding a rule.
		if(!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"isSystemWideGlobalTimeMaster",
				"GlobalTimeMaster",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)
			));
		}
		if(!globalTimeMaster.isSyncPeriodValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"syncPeriod",
				"GlobalTimeMaster",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)
			));
		}
		if(!globalTimeMaster.isCommunicationConnectorValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"communicationConnector",
				"GlobalTimeMaster",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)
			));
		}
	}

	@Override
	public void verifyGlobalTimeSlave(final IGlobalTimeSlave globalTimeSlave,
									  final APIOperationStatus status)
	{
		// Same connector check and code as in verifyGlobalTimeMaster. Change the two together if
		// the rule for communicationConnector changes.
		if(!globalTimeSlave.isCommunicationConnectorValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"communicationConnector",
				"GlobalTimeSlave",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)
			));
		}
	}

	@Override
	public void verifyAbstractGlobalTimeDomainProps(final IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps,
													final APIOperationStatus status)
	{
	}

	@Override
	public void verifyGlobalTimeCorrectionProps(final IGlobalTimeCorrectionProps globalTimeCorrectionProps,
												final APIOperationStatus status)
	{
	}

	@Override
	public void verifyNetworkSegmentIdentification(final INetworkSegmentIdentification networkSegmentIdentification,
												   final APIOperationStatus status)
	{
	}

	@Override
	public void verifyGlobalTimeCanMaster(final IGlobalTimeCanMaster globalTimeCanMaster,
										  final APIOperationStatus status)
	{
		if(!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"syncConfirmationTimeout",
				"GlobalTimeCanMaster",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)
			));
		}
	}

	@Override
	public void verifyGlobalTimeCanSlave(final IGlobalTimeCanSlave globalTimeCanSlave,
										 final APIOperationStatus status)
	{
		if(!globalTimeCanSlave.isCrcValidatedValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"crcValidated",
				"GlobalTimeCanSlave",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)
			));
		}
	}

	@Override
	public void verifyCanGlobalTimeDomainProps(final ICanGlobalTimeDomainProps canGlobalTimeDomainProps,
											   final APIOperationStatus status)
	{
		// each data ID list may hold between 0 and 16 entries
		int i = canGlobalTimeDomainProps.getFupDataIDLists().length;
		// AA1 takes the lower bound, upper bound and actual count as strings, after the path. For
		// example, 17 entries reports "0", "16", "17", while exactly 16 entries passes.
		if((i > 16 || i < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"fupDataIDList",
				"CanGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(i)));
		}
		// Each list is counted and checked separately. If several lists exceed the bound, each one
		// gets its own entry, in the order fup, ofns, ofs, sync.
		int i1 = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
		if((i1 > 16 || i1 < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"ofnsDataIDList",
				"CanGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(i1)));
		}
		int i2 = canGlobalTimeDomainProps.getOfsDataIDLists().length;
		if((i2 > 16 || i2 < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"ofsDataIDList",
				"CanGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(i2)));
		}
		int i3 = canGlobalTimeDomainProps.getSyncDataIDLists().length;
		if((i3 > 16 || i3 < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"syncDataIDList",
				"CanGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(i3)));
		}
	}

	@Override
	public void verifyGlobalTimeEthMaster(final IGlobalTimeEthMaster globalTimeEthMaster,
										  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyGlobalTimeEthSlave(final IGlobalTimeEthSlave globalTimeEthSlave,
										 final APIOperationStatus status)
	{
	}

	@Override
	public void verifyEthGlobalTimeDomainProps(final IEthGlobalTimeDomainProps ethGlobalTimeDomainProps,
											   final APIOperationStatus status)
	{
		// Only the fup list is bounded for this type. It uses the same 0 to 16 limit as the CAN
		// lists.
		int i = ethGlobalTimeDomainProps.getFupDataIDLists().length;
		if((i > 16 || i < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"fupDataIDList",
				"EthGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(i)));
		}
		// Runs whatever the list check found, so one element can report both an AA1 and an AA3
		// entry.
		if(!ethGlobalTimeDomainProps.isMessageComplianceValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"messageCompliance",
				"EthGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)
			));
		}
	}

	@Override
	public void verifyEthGlobalTimeManagedCouplingPort(final IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort,
													   final APIOperationStatus status)
	{
		// Reported as AA3 against the coupling port itself, not against the domain props that own
		// it.
		if(!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"pdelayResponseEnabled",
				"EthGlobalTimeManagedCouplingPort",
				this.getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)
			));
		}
	}

	@Override
	public void verifyEthTSynCrcFlags(final IEthTSynCrcFlags ethTSynCrcFlags,
									  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyEthTSynSubTlvConfig(final IEthTSynSubTlvConfig ethTSynSubTlvConfig,
										  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyGlobalTimeFrMaster(final IGlobalTimeFrMaster globalTimeFrMaster,
										 final APIOperationStatus status)
	{
		// The master checks crcSecured while the FlexRay and CAN slaves check crcValidated. The
		// attribute names differ by role, so keep the string matching the getter.
		if(!globalTimeFrMaster.isCrcSecuredValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"crcSecured",
				"GlobalTimeFrMaster",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)
			));
		}
	}

	@Override
	public void verifyGlobalTimeFrSlave(final IGlobalTimeFrSlave globalTimeFrSlave,
										final APIOperationStatus status)
	{
		if(!globalTimeFrSlave.isCrcValidatedValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"crcValidated",
				"GlobalTimeFrSlave",
				this.getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)
			));
		}
	}

	@Override
	public void verifyFrGlobalTimeDomainProps(final IFrGlobalTimeDomainProps frGlobalTimeDomainProps,
											  final APIOperationStatus status)
	{
		// Only the ofs and sync lists are counted for this type, with the same 0 to 16 bound as
		// the CAN and Ethernet props. The bounds are repeated literally in each check, so changing
		// the limit means editing every occurrence, including the "16" message argument.
		int i = frGlobalTimeDomainProps.getOfsDataIDLists().length;
		if((i > 16 || i < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"ofsDataIDList",
				"FrGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(i)));
		}
		int i1 = frGlobalTimeDomainProps.getSyncDataIDLists().length;
		if((i1 > 16 || i1 < 0) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
				"syncDataIDList",
				"FrGlobalTimeDomainProps",
				this.getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps),
				"0",
				"16",
				Integer.toString(i1)));
		}
	}

	@Override
	public void verifyUserDefinedGlobalTimeMaster(final IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
												  final APIOperationStatus status)
	{
	}

	@Override
	public void verifyUserDefinedGlobalTimeSlave(final IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
												 final APIOperationStatus status)
	{
	}}
