package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceptionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/**
 * Verifier overrides that check AUTOSAR port, component, communication and interface
 * model objects, reporting failed checks to the operation status.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {

	/**
	 * An empty override adds no check for this type, so verifying such an element never adds a
	 * status. The other empty overrides in this class behave the same way.
	 */
	@Override
	public void verifySensorActuatorSwComponentType( final ISensorActuatorSwComponentType element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyServiceSwComponentType( final IServiceSwComponentType element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifySymbolProps( final ISymbolProps element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyAbstractProvidedPortPrototype( final IAbstractProvidedPortPrototype element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyAbstractRequiredPortPrototype( final IAbstractRequiredPortPrototype element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyPRPortPrototype( final IPRPortPrototype element, final APIOperationStatus apiOperationStatus ) {

        // The validity query runs before the null test on apiOperationStatus, so it is called even
        // when there is nowhere to report. A null element fails here with a NullPointerException.
        // Only an invalid interface combined with a non-null status adds an RA1 entry.
        if ( !(element.isProvidedRequiredInterfaceValid( )) && (apiOperationStatus != null) ) {
            // The first two arguments are the attribute name and the model class name as literal
            // text, so renaming an accessor or interface does not update them. The path argument
            // comes from getNearestIdentifiableClassNameAndAsPath applied to the element.
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "providedRequiredInterface", "PRPortPrototype", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
    }

	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef( final IPModeGroupInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyPOperationInAtomicSwcInstanceRef( final IPOperationInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyPTriggerInAtomicSwcTypeInstanceRef( final IPTriggerInAtomicSwcTypeInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef( final IRModeGroupInAtomicSWCInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyROperationInAtomicSwcInstanceRef( final IROperationInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyRTriggerInAtomicSwcInstanceRef( final IRTriggerInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyRVariableInAtomicSwcInstanceRef( final IRVariableInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyRModeInAtomicSwcInstanceRef( final IRModeInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef( final IInnerPortGroupInCompositionInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef( final IModeGroupInAtomicSwcInstanceRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyRPortComSpec( final IRPortComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyModeSwitchedAckRequest( final IModeSwitchedAckRequest element, final APIOperationStatus apiOperationStatus ) {

        // A failed timeout check adds one AA3 status naming "timeout" and
        // "ModeSwitchedAckRequest". A valid timeout or a null status adds nothing.
        if ( !(element.isTimeoutValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "timeout", "ModeSwitchedAckRequest", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
    }

	@Override
	public void verifySenderComSpec( final ISenderComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyTransmissionAcknowledgementRequest( final ITransmissionAcknowledgementRequest element, final APIOperationStatus apiOperationStatus ) {

        // This is the same check as in verifyModeSwitchedAckRequest and differs only in the class
        // name passed, so the two messages are told apart by that string alone.
        if ( !(element.isTimeoutValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "timeout", "TransmissionAcknowledgementRequest", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
    }

	@Override
	public void verifyQueuedSenderComSpec( final IQueuedSenderComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyServerComSpec( final IServerComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyReceiverComSpec( final IReceiverComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyQueuedReceiverComSpec( final IQueuedReceiverComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyClientComSpec( final IClientComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyPPortComSpec( final IPPortComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyModeSwitchReceiverComSpec( final IModeSwitchReceiverComSpec element, final APIOperationStatus apiOperationStatus ) {

        // Only supportsAsynchronousModeSwitch is checked here. An invalid value with a non-null
        // status gives exactly one AA3 entry.
        if ( !(element.isSupportsAsynchronousModeSwitchValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus
                    .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
    }

	@Override
	public void verifyModeSwitchSenderComSpec( final IModeSwitchSenderComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyNvRequireComSpec( final INvRequireComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyParameterProvideComSpec( final IParameterProvideComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyParameterRequireComSpec( final IParameterRequireComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyNonqueuedSenderComSpec( final INonqueuedSenderComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyNonqueuedReceiverComSpec( final INonqueuedReceiverComSpec element, final APIOperationStatus apiOperationStatus ) {

        // The three checks are independent and none returns early, so one element can add up to
        // three statuses. They are added in the order aliveTimeout, handleNeverReceived,
        // enableUpdate, and reordering the checks changes the order of the entries in the status.
        if ( !(element.isAliveTimeoutValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "aliveTimeout", "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
        if ( !(element.isHandleNeverReceivedValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "handleNeverReceived", "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
        if ( !(element.isEnableUpdateValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "enableUpdate", "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
    }

	@Override
	public void verifyNvProvideComSpec( final INvProvideComSpec element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyCompositeNetworkRepresentation( final ICompositeNetworkRepresentation element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyTransformationComSpecProps( final ITransformationComSpecProps element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyUserDefinedTransformationComSpecProps( final IUserDefinedTransformationComSpecProps element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyReceptionComSpecProps( final IReceptionComSpecProps element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyTransmissionComSpecProps( final ITransmissionComSpecProps element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyApplicationError( final IApplicationError element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyPortInterface( final IPortInterface element, final APIOperationStatus apiOperationStatus ) {

        // Only the isService attribute is checked for a port interface here. A failure adds one
        // AA3 entry naming "isService" and "PortInterface".
        if ( !(element.isIsServiceValid( )) && (apiOperationStatus != null) ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "isService", "PortInterface", this.getNearestIdentifiableClassNameAndAsPath( element ) ) );
        }
    }

	@Override
	public void verifyClientServerInterface( final IClientServerInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifySenderReceiverInterface( final ISenderReceiverInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyDataInterface( final IDataInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyParameterInterface( final IParameterInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyClientServerOperation( final IClientServerOperation element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyArgumentDataPrototype( final IArgumentDataPrototype element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyPortInterfaceMapping( final IPortInterfaceMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyNvDataInterface( final INvDataInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyInvalidationPolicy( final IInvalidationPolicy element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyModeSwitchInterface( final IModeSwitchInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyTriggerInterface( final ITriggerInterface element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyPortInterfaceMappingSet( final IPortInterfaceMappingSet element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyVariableAndParameterInterfaceMapping( final IVariableAndParameterInterfaceMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifyDataPrototypeMapping( final IDataPrototypeMapping element, final APIOperationStatus apiOperationStatus ) {

        // The bounds are boxed Integer values compared against the primitive count, which is why
        // this method suppresses boxing warnings. The allowed range is 0 to 2 inclusive. A list
        // size is never negative, so only a count above 2 produces a status. For example, 3 text
        // table mappings give one RA9B entry carrying the strings "0", "2" and "3".
        final Integer min = 0;
        final Integer max = 2;
        final int quantity = element.getTextTableMappings( ).size( );
        // The count is read before the status null test, so getTextTableMappings() is called even
        // when apiOperationStatus is null. In that case a count outside the range is computed but
        // reported nowhere.
        if ( (quantity > max || quantity < min) && apiOperationStatus != null ) {
            // The message calls getTextTableMappings().size() again instead of using quantity, so
            // the reported count is read a second time from the element.
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED( "textTableMapping", "DataPrototypeMapping", this.getNearestIdentifiableClassNameAndAsPath( element ),
                    Integer.toString( min ), Integer.toString( max ), Integer.toString( element.getTextTableMappings( ).size( ) ) ) );
        }
    }

	@Override
	public void verifyTextTableMapping( final ITextTableMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyTextTableValuePair( final ITextTableValuePair element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyModeInterfaceMapping( final IModeInterfaceMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyClientServerInterfaceMapping( final IClientServerInterfaceMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyClientServerOperationMapping( final IClientServerOperationMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyTriggerInterfaceMapping( final ITriggerInterfaceMapping element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyApplicationCompositeDataTypeSubElementRef( final IApplicationCompositeDataTypeSubElementRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifySubElementRef( final ISubElementRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyImplementationDataTypeSubElementRef( final IImplementationDataTypeSubElementRef element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	@SuppressWarnings("boxing")
	public void verifySubElementMapping( final ISubElementMapping element, final APIOperationStatus apiOperationStatus ) {

        // The rule is the same as in verifyDataPrototypeMapping. From 0 to 2 text table mappings
        // are accepted, and 3 or more produce one RA9B status naming the minimum, maximum and
        // actual count as strings. Changing the bounds in one method does not change the other.
        final Integer min = 0;
        final Integer max = 2;
        final int quantity = element.getTextTableMappings( ).size( );
        if ( (quantity > max || quantity < min) && apiOperationStatus != null ) {
            apiOperationStatus.addStatus( TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED( "textTableMapping", "SubElementMapping", this.getNearestIdentifiableClassNameAndAsPath( element ), Integer
                    .toString( min ), Integer.toString( max ), Integer.toString( element.getTextTableMappings( ).size( ) ) ) );
        }
    }

	@Override
	public void verifyModeDeclarationMappingSet( final IModeDeclarationMappingSet element, final APIOperationStatus apiOperationStatus ) {
	}

	@Override
	public void verifyModeDeclarationMapping( final IModeDeclarationMapping element, final APIOperationStatus apiOperationStatus ) {
	}

}
