package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/*
 * Verification callbacks for AUTOSAR model elements: each method checks one element's validity flags
 * and records a failure status, built from the nearest identifiable name, when a check does not pass.
 */
public class AutosarVerifier42_14 extends AbstractVerifier {

		@Override
		public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus ap) {
		}

				/**
				 * Every check below adds one status per failed flag and never returns early, so
				 * one call can add several statuses. The attribute and element names passed to the
				 * status are literal strings, so they must be edited by hand if a getter or type
				 * is renamed.
				 */
				@Override
		public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus ap) {
						// The element's flag is read before ap is tested, so a null element throws
						// even when ap is null. A null ap only stops the status from being
						// recorded.
						if ( !swcModeManagerErrorEvent.isModeGroupValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "SwcModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(swcModeManagerErrorEvent)));
						}

		}

		@Override
		public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent, APIOperationStatus ap) {
		}

		@Override
		public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus ap) {
		}

		@Override
		public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus ap) {
		}

		@Override
		public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus ap) {
						// An empty group list breaks the minimum of one. The status carries the
						// bound "1" and the current count as strings, so an empty set reports "1"
						// and "0". The count is read again from the list when the message is
						// built.
						if ( includedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1 && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet), "1", Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
						}

		}

		@Override
		public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus ap) {
						// Only the timeout of the shared server call point type is checked here.
						// The synchronous and asynchronous overrides below add no checks of their
						// own.
						if ( !serverCallPoint.isTimeoutValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
						}

		}

		@Override
		public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus ap) {
		}

		@Override
		public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus ap) {
		}

		@Override
		public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus ap) {
						// Fails when the result point's asynchronousServerCallPoint reference is
						// not valid.
						if ( !asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
						}

		}

		@Override
		public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, APIOperationStatus ap) {
						// Only targetDataPrototype is checked for this instance ref.
						if ( !arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
						}

		}

		@Override
		public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus ap) {
		}

		@Override
		public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus ap) {
						// Fails when accessedParameter is not valid. This uses the same status
						// factory as the variable access check below.
						if ( !parameterAccess.isAccessedParameterValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
						}

		}

		@Override
		public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus ap) {
		}

		@Override
		public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus ap) {
						// Mirrors the parameter access check, with accessedVariable as the
						// attribute.
						if ( !variableAccess.isAccessedVariableValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", getNearestIdentifiableClassNameAndAsPath(variableAccess)));
						}

		}

		@Override
		public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus ap) {
		}

		@Override
		public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus ap) {
		}

		@Override
		public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus ap) {
						// Only serviceNeeds is checked for a service dependency.
						if ( !swcServiceDependency.isServiceNeedsValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
						}

		}

		@Override
		public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus ap) {
						// The two checks are independent. An assignment with both an invalid role
						// and an invalid port prototype gets two statuses, role first.
						if ( !roleBasedPortAssignment.isRoleValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
						}
						// This uses a different status factory from the role check above, and each
						// attribute keeps its own factory.
						if ( !roleBasedPortAssignment.isPortPrototypeValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
						}

		}

		@Override
		public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment, APIOperationStatus ap) {
						// Same pattern as the port assignment: role and usedImplementationDataType
						// are checked separately, and both can report.
						if ( !roleBasedDataTypeAssignment.isRoleValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
						}
						// The data type attribute is reported with the same factory as
						// portPrototype in the port assignment.
						if ( !roleBasedDataTypeAssignment.isUsedImplementationDataTypeValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("usedImplementationDataType", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
						}

		}

		@Override
		public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus ap) {
						// typeDefinition and type are separate attributes, and each invalid one
						// adds its own status.
						if ( !perInstanceMemory.isTypeDefinitionValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
						}
						// This runs even when typeDefinition already failed.
						if ( !perInstanceMemory.isTypeValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
						}

		}

		@Override
		public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, APIOperationStatus ap) {
		}

		@Override
		public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint, APIOperationStatus ap) {
		}

		@Override
		public void verifyVariationPointProxy(IVariationPointProxy variationPointProxy, APIOperationStatus ap) {
		}

		@Override
		public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps, APIOperationStatus ap) {
						// The only check here is that swDataDefProps is valid.
						if (!instantiationDataDefProps.isSwDataDefPropsValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
						}
		}

		@Override
		public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus ap) {
						// Same minimum-of-one rule as the mode declaration group set: a set with
						// no data types reports the bound "1" and the count "0".
						if (includedDataTypeSet.getDataTypes().size() < 1 && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1", Integer.toString(includedDataTypeSet.getDataTypes().size())));
						}
		}

		@Override
		public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus ap) {
						// Only the symbol is verified for a runnable entity argument.
						if ( !runnableEntityArgument.isSymbolValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntityArgument", getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
						}

		}

		@Override
		public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType, APIOperationStatus ap) {
		}

		@Override
		public void verifySwConnector(ISwConnector swConnector, APIOperationStatus ap) {
		}

		@Override
		public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector, APIOperationStatus ap) {
		}

		@Override
		public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector, APIOperationStatus ap) {
						// outerPort and innerPort are reported through different status factories.
						// Both are checked even when the first one fails.
						if ( !delegationSwConnector.isOuterPortValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
						}
						// This uses the same factory as the access and event checks, not the one
						// used for outerPort.
						if ( !delegationSwConnector.isInnerPortValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
						}

		}

		@Override
		public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus ap) {
						// Fails when the prototype's type is not valid.
						if ( !swComponentPrototype.isTypeValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
						}

		}

		@Override
		public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus ap) {
						// shortLabel and refinedEvent are checked independently, so one element
						// can collect both statuses.
						if ( !instantiationRTEEventProps.isShortLabelValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
						}
						// refinedEvent uses a different factory from shortLabel above.
						if ( !instantiationRTEEventProps.isRefinedEventValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
						}

		}

		@Override
		public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus ap) {
						// Only the period is checked for timing event props.
						if ( !instantiationTimingEventProps.isPeriodValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
						}

		}

		@Override
		public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus ap) {
						// Both outer ports of a pass-through connector must be valid, and each
						// failure is reported on its own.
						if ( !passThroughSwConnector.isProvidedOuterPortValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
						}
						// This runs regardless of the providedOuterPort result.
						if ( !passThroughSwConnector.isRequiredOuterPortValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
						}

		}

		@Override
		public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus ap) {
						// The target port is checked before the context component here. The R-port
						// variant below checks the context component first, so statuses for the
						// two kinds of ref come out in opposite orders.
						if ( !pPortInCompositionInstanceRef.isTargetPPortValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
						}
						// This is still checked when targetPPort has already failed.
						if ( !pPortInCompositionInstanceRef.isContextComponentValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
						}

		}

		@Override
		public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus ap) {
						// The context component is checked first here, which is the reverse of the
						// P-port variant above.
						if ( !rPortInCompositionInstanceRef.isContextComponentValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
						}
						// This is checked independently of contextComponent.
						if ( !rPortInCompositionInstanceRef.isTargetRPortValid() && ap != null) {
								ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
						}

		}

		@Override
		public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus ap) {
							// Only targetComponent is checked. The ref's context is not verified
							// here.
							if ( !componentInCompositionInstanceRef.isTargetComponentValid() && ap != null) {
							    ap.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
							}
		}

		@Override
		public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus ap) {
		}

}
