package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;

/**
 * Implements the AbstractVerifier verify hooks for data mappings, ECU resource mappings, system
 * instance references and DoIP logic addresses. Every check follows one pattern. It asks the model
 * object whether one property is valid, and if not, it adds one status entry naming that property,
 * the class and the object's location. The methods return nothing, so aStatus is the only way a
 * failure reaches the caller. Checks within a method do not short-circuit, so one object can
 * produce several entries, added in the order the checks appear.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {

	/**
	 * Verifies the provided DoIpLogicAddress.
	 * 
	 * @param doIpLogicAddress DoIpLogicAddress object that is to be verified.
	 * @param aStatus          APIOperationStatus object, that can be used to create
	 *                         status messages.
	 */
	@Override
	public void verifyDoIpLogicAddress( final IDoIpLogicAddress doIpLogicAddress, final APIOperationStatus aStatus ) {
		// The object is dereferenced before anything else, so the caller must pass a non-null
		// address; only aStatus may be null. The validity getter runs even when aStatus is null.
		if( !doIpLogicAddress.isAddressValid( ) ) {
			// A null aStatus means no messages are wanted. The failure is then dropped and nothing
			// else signals it.
			if( aStatus != null ) {
				// The arguments are the property name, the class name as shown in the message, and
				// the class name and path from getNearestIdentifiableClassNameAndAsPath for this
				// object. These three strings are what a reader of the status uses to find the
				// offending element.
				aStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "address",
						"DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath( doIpLogicAddress ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ApplicationErrorMapping.
	 * 
	 * @param applicationErrorMapping ApplicationErrorMapping object that is to be
	 *                                verified.
	 * @param aStatus                 APIOperationStatus object, that can be used to
	 *                                create status messages.
	 */
	@Override
	public void verifyApplicationErrorMapping( final IApplicationErrorMapping applicationErrorMapping,
			final APIOperationStatus aStatus ) {
		// The property string passed below matches the getter checked here ("systemSignal" for
		// isSystemSignalValid). Keep the two in step when renaming a property, or the message will
		// name the wrong attribute.
		if( !applicationErrorMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "ApplicationErrorMapping",
								getNearestIdentifiableClassNameAndAsPath( applicationErrorMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ClientIdMapping.
	 * 
	 * @param clientIdMapping ClientIdMapping object that is to be verified.
	 * @param aStatus         APIOperationStatus object, that can be used to create
	 *                        status messages.
	 */
	@Override
	public void verifyClientIdMapping( final IClientIdMapping clientIdMapping, final APIOperationStatus aStatus ) {
		// Same single systemSignal check and message code as ApplicationErrorMapping; only the
		// class name in the message differs.
		if( !clientIdMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal",
						"ClientIdMapping", getNearestIdentifiableClassNameAndAsPath( clientIdMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ClientServerArrayElementMapping.
	 * 
	 * @param clientServerArrayElementMapping ClientServerArrayElementMapping object
	 *                                        that is to be verified.
	 * @param aStatus                         APIOperationStatus object, that can be
	 *                                        used to create status messages.
	 */
	@Override
	public void verifyClientServerArrayElementMapping(
			final IClientServerArrayElementMapping clientServerArrayElementMapping, final APIOperationStatus aStatus ) {
		// This property is reported with RA7, not RA1 like the systemSignal checks. The factory
		// method selects the message, so changing it changes what callers see for the same
		// property.
		if( !clientServerArrayElementMapping.isIndexedArrayElementValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus(
						TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "indexedArrayElement",
								"ClientServerArrayElementMapping",
								getNearestIdentifiableClassNameAndAsPath( clientServerArrayElementMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ClientServerCompositeTypeMapping.
	 * 
	 * @param clientServerCompositeTypeMapping ClientServerCompositeTypeMapping
	 *                                         object that is to be verified.
	 * @param aStatus                          APIOperationStatus object, that can be
	 *                                         used to create status messages.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(
			final IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided IndexedArrayElement.
	 * 
	 * @param indexedArrayElement IndexedArrayElement object that is to be verified.
	 * @param aStatus             APIOperationStatus object, that can be used to
	 *                            create status messages.
	 */
	@Override
	public void verifyIndexedArrayElement( final IIndexedArrayElement indexedArrayElement, final APIOperationStatus aStatus ) {
		// The index property is reported with AA3, the same code used for the DoIpLogicAddress
		// address and both SerializationTechnology attributes.
		if( !indexedArrayElement.isIndexValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "index",
						"IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath( indexedArrayElement ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ClientServerArrayTypeMapping.
	 * 
	 * @param clientServerArrayTypeMapping ClientServerArrayTypeMapping object that
	 *                                     is to be verified.
	 * @param aStatus                      APIOperationStatus object, that can be used
	 *                                     to create status messages.
	 */
	@Override
	public void verifyClientServerArrayTypeMapping(
			final IClientServerArrayTypeMapping clientServerArrayTypeMapping, final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided ClientServerPrimitiveTypeMapping.
	 * 
	 * @param clientServerPrimitiveTypeMapping ClientServerPrimitiveTypeMapping
	 *                                         object that is to be verified.
	 * @param aStatus                          APIOperationStatus object, that can be
	 *                                         used to create status messages.
	 */
	@Override
	public void verifyClientServerPrimitiveTypeMapping(
			final IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, final APIOperationStatus aStatus ) {
		// argument and systemSignal are checked independently. An invalid argument does not skip
		// the next check, so one mapping can yield two entries, argument first.
		if( !clientServerPrimitiveTypeMapping.isArgumentValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "argument",
						"ClientServerPrimitiveTypeMapping",
						getNearestIdentifiableClassNameAndAsPath( clientServerPrimitiveTypeMapping ) ) );
			}
		}
		// Runs whatever the argument check found.
		if( !clientServerPrimitiveTypeMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "ClientServerPrimitiveTypeMapping",
						getNearestIdentifiableClassNameAndAsPath( clientServerPrimitiveTypeMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ClientServerRecordElementMapping.
	 * 
	 * @param clientServerRecordElementMapping ClientServerRecordElementMapping
	 *                                         object that is to be verified.
	 * @param aStatus                          APIOperationStatus object, that can be
	 *                                         used to create status messages.
	 */
	@Override
	public void verifyClientServerRecordElementMapping(
			final IClientServerRecordElementMapping clientServerRecordElementMapping, final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided ClientServerRecordTypeMapping.
	 * 
	 * @param clientServerRecordTypeMapping ClientServerRecordTypeMapping object that
	 *                                      is to be verified.
	 * @param aStatus                       APIOperationStatus object, that can be
	 *                                      used to create status messages.
	 */
	@Override
	public void verifyClientServerRecordTypeMapping(
			final IClientServerRecordTypeMapping clientServerRecordTypeMapping, final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided ClientServerToSignalGroupMapping.
	 * 
	 * @param clientServerToSignalGroupMapping ClientServerToSignalGroupMapping
	 *                                         object that is to be verified.
	 * @param aStatus                          APIOperationStatus object, that can be
	 *                                         used to create status messages.
	 */
	@Override
	public void verifyClientServerToSignalGroupMapping(
			final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, final APIOperationStatus aStatus ) {
		// responseGroup is reported with RA1 and mappedOperation with RA7. This order fixes the
		// order of the entries when both fail.
		if( !clientServerToSignalGroupMapping.isResponseGroupValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "responseGroup",
						"ClientServerToSignalGroupMapping",
						getNearestIdentifiableClassNameAndAsPath( clientServerToSignalGroupMapping ) ) );
			}
		}
		// Runs even when responseGroup was invalid.
		if( !clientServerToSignalGroupMapping.isMappedOperationValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "mappedOperation",
						"ClientServerToSignalGroupMapping",
						getNearestIdentifiableClassNameAndAsPath( clientServerToSignalGroupMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided EmptySignalMapping.
	 * 
	 * @param emptySignalMapping EmptySignalMapping object that is to be verified.
	 * @param aStatus            APIOperationStatus object, that can be used to
	 *                           create status messages.
	 */
	@Override
	public void verifyEmptySignalMapping( final IEmptySignalMapping emptySignalMapping, final APIOperationStatus aStatus ) {
		if( !emptySignalMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "EmptySignalMapping",
						getNearestIdentifiableClassNameAndAsPath( emptySignalMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided SequenceCounterMapping.
	 * 
	 * @param sequenceCounterMapping SequenceCounterMapping object that is to be
	 *                               verified.
	 * @param aStatus                APIOperationStatus object, that can be used to
	 *                               create status messages.
	 */
	@Override
	public void verifySequenceCounterMapping( final ISequenceCounterMapping sequenceCounterMapping,
			final APIOperationStatus aStatus ) {
		if( !sequenceCounterMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal",
						"SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath( sequenceCounterMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided SenderRecArrayElementMapping.
	 * 
	 * @param senderRecArrayElementMapping SenderRecArrayElementMapping object that
	 *                                     is to be verified.
	 * @param aStatus                      APIOperationStatus object, that can be used
	 *                                     to create status messages.
	 */
	@Override
	public void verifySenderRecArrayElementMapping( final ISenderRecArrayElementMapping senderRecArrayElementMapping,
			final APIOperationStatus aStatus ) {
		if( !senderRecArrayElementMapping.isIndexedArrayElementValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "indexedArrayElement",
						"SenderRecArrayElementMapping",
						getNearestIdentifiableClassNameAndAsPath( senderRecArrayElementMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided SenderRecCompositeTypeMapping.
	 * 
	 * @param senderRecCompositeTypeMapping SenderRecCompositeTypeMapping object that
	 *                                      is to be verified.
	 * @param aStatus                       APIOperationStatus object, that can be
	 *                                      used to create status messages.
	 */
	@Override
	public void verifySenderRecCompositeTypeMapping( final ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping,
			final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided SenderRecArrayTypeMapping.
	 * 
	 * @param senderRecArrayTypeMapping SenderRecArrayTypeMapping object that is to
	 *                                  be verified.
	 * @param aStatus                   APIOperationStatus object, that can be used
	 *                                  to create status messages.
	 */
	@Override
	public void verifySenderRecArrayTypeMapping( final ISenderRecArrayTypeMapping senderRecArrayTypeMapping,
			final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided SenderReceiverToSignalGroupMapping.
	 * 
	 * @param senderReceiverToSignalGroupMapping SenderReceiverToSignalGroupMapping
	 *                                           object that is to be verified.
	 * @param aStatus                            APIOperationStatus object, that can
	 *                                           be used to create status messages.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(
			final ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, final APIOperationStatus aStatus ) {
		// Up to three entries per mapping, always in the order typeMapping, signalGroup,
		// dataElement. typeMapping and dataElement use RA7; signalGroup uses RA1.
		if( !senderReceiverToSignalGroupMapping.isTypeMappingValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "typeMapping",
						"SenderReceiverToSignalGroupMapping",
						getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalGroupMapping ) ) );
			}
		}
		// Checked whether or not typeMapping passed.
		if( !senderReceiverToSignalGroupMapping.isSignalGroupValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "signalGroup",
						"SenderReceiverToSignalGroupMapping",
						getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalGroupMapping ) ) );
			}
		}
		// Same dataElement check and RA7 code as in verifySenderReceiverToSignalMapping, so both
		// mapping kinds report this property alike.
		if( !senderReceiverToSignalGroupMapping.isDataElementValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement",
						"SenderReceiverToSignalGroupMapping",
						getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalGroupMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided SenderReceiverToSignalMapping.
	 * 
	 * @param senderReceiverToSignalMapping SenderReceiverToSignalMapping object that
	 *                                      is to be verified.
	 * @param aStatus                       APIOperationStatus object, that can be
	 *                                      used to create status messages.
	 */
	@Override
	public void verifySenderReceiverToSignalMapping( final ISenderReceiverToSignalMapping senderReceiverToSignalMapping,
			final APIOperationStatus aStatus ) {
		// dataElement is checked before systemSignal, so with both invalid the RA7 entry precedes
		// the RA1 entry.
		if( !senderReceiverToSignalMapping.isDataElementValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement",
						"SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalMapping ) ) );
			}
		}
		// Independent of the dataElement result.
		if( !senderReceiverToSignalMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal",
						"SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided SenderRecRecordElementMapping.
	 * 
	 * @param senderRecRecordElementMapping SenderRecRecordElementMapping object that
	 *                                      is to be verified.
	 * @param aStatus                       APIOperationStatus object, that can be
	 *                                      used to create status messages.
	 */
	@Override
	public void verifySenderRecRecordElementMapping( final ISenderRecRecordElementMapping senderRecRecordElementMapping,
			final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided SenderRecRecordTypeMapping.
	 * 
	 * @param senderRecRecordTypeMapping SenderRecRecordTypeMapping object that is to
	 *                                   be verified.
	 * @param aStatus                    APIOperationStatus object, that can be used
	 *                                   to create status messages.
	 */
	@Override
	public void verifySenderRecRecordTypeMapping( final ISenderRecRecordTypeMapping senderRecRecordTypeMapping,
			final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided DataMapping.
	 * 
	 * @param dataMapping DataMapping object that is to be verified.
	 * @param aStatus     APIOperationStatus object, that can be used to create
	 *                    status messages.
	 */
	@Override
	public void verifyDataMapping( final IDataMapping dataMapping, final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided SerializationTechnology.
	 * 
	 * @param serializationTechnology SerializationTechnology object that is to be
	 *                                verified.
	 * @param aStatus                 APIOperationStatus object, that can be used to
	 *                                create status messages.
	 */
	@Override
	public void verifySerializationTechnology( final ISerializationTechnology serializationTechnology,
			final APIOperationStatus aStatus ) {
		// protocol and version are separate attributes with separate entries. An object missing
		// both yields two AA3 entries, protocol first.
		if( !serializationTechnology.isProtocolValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "protocol",
						"SerializationTechnology", getNearestIdentifiableClassNameAndAsPath( serializationTechnology ) ) );
			}
		}
		// Runs even if protocol was invalid.
		if( !serializationTechnology.isVersionValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "version", "SerializationTechnology",
						getNearestIdentifiableClassNameAndAsPath( serializationTechnology ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ClientServerToSignalMapping.
	 * 
	 * @param clientServerToSignalMapping ClientServerToSignalMapping object that is
	 *                                    to be verified.
	 * @param aStatus                     APIOperationStatus object, that can be used
	 *                                    to create status messages.
	 */
	@Override
	public void verifyClientServerToSignalMapping( final IClientServerToSignalMapping clientServerToSignalMapping,
			final APIOperationStatus aStatus ) {
		// callSignal (RA1) is checked before clientServerOperation (RA7), so the entries keep that
		// order.
		if( !clientServerToSignalMapping.isCallSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "callSignal",
						"ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath( clientServerToSignalMapping ) ) );
			}
		}
		// Independent of the callSignal result.
		if( !clientServerToSignalMapping.isClientServerOperationValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "clientServerOperation",
						"ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath( clientServerToSignalMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided SenderReceiverCompositeElementToSignalMapping.
	 * 
	 * @param senderReceiverCompositeElementToSignalMapping
	 *            SenderReceiverCompositeElementToSignalMapping object that is to be
	 *            verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(
			final ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping,
			final APIOperationStatus aStatus ) {
		// typeMapping (RA7) comes first and systemSignal (RA1) second; both can report for the
		// same mapping.
		if( !senderReceiverCompositeElementToSignalMapping.isTypeMappingValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "typeMapping",
						"SenderReceiverCompositeElementToSignalMapping",
						getNearestIdentifiableClassNameAndAsPath( senderReceiverCompositeElementToSignalMapping ) ) );

			}
		}
		// Runs whatever the typeMapping check found.
		if( !senderReceiverCompositeElementToSignalMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal",
						"SenderReceiverCompositeElementToSignalMapping",
						getNearestIdentifiableClassNameAndAsPath( senderReceiverCompositeElementToSignalMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided TriggerToSignalMapping.
	 * 
	 * @param triggerToSignalMapping
	 *            TriggerToSignalMapping object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyTriggerToSignalMapping( final ITriggerToSignalMapping triggerToSignalMapping,
			final APIOperationStatus aStatus ) {
		// Here systemSignal comes before the second property, the reverse of the composite element
		// mapping above. With both invalid, the RA1 entry precedes the RA7 trigger entry.
		if( !triggerToSignalMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "TriggerToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath( triggerToSignalMapping ) ) );
			}
		}
		// Independent of the systemSignal result.
		if( !triggerToSignalMapping.isTriggerValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "trigger", "TriggerToSignalMapping",
						getNearestIdentifiableClassNameAndAsPath( triggerToSignalMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided HwPortMapping.
	 * 
	 * @param hwPortMapping
	 *            HwPortMapping object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyHwPortMapping( final IHwPortMapping hwPortMapping, final APIOperationStatus aStatus ) {
		// Only the communicationConnector property is checked for a HwPortMapping.
		if( !hwPortMapping.isCommunicationConnectorValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationConnector",
						"HwPortMapping", getNearestIdentifiableClassNameAndAsPath( hwPortMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided CommunicationControllerMapping.
	 * 
	 * @param communicationControllerMapping
	 *            CommunicationControllerMapping object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyCommunicationControllerMapping( final ICommunicationControllerMapping communicationControllerMapping,
			final APIOperationStatus aStatus ) {
		// Only the communicationController property is checked for this mapping.
		if( !communicationControllerMapping.isCommunicationControllerValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationController",
						"CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath( communicationControllerMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided IECUMapping.
	 * 
	 * @param eCUMapping
	 *            IECUMapping object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyECUMapping( final IECUMapping eCUMapping, final APIOperationStatus aStatus ) {
		// The list must hold at least one element. An empty list fails, and one or more passes.
		// The list is fetched through the getter each time, so the object must return a non-null
		// list here.
		if( eCUMapping.getHwPortMappings( ).size( ) < 1 ) {
			if( aStatus != null ) {
				// RA9A takes two extra strings after the locator: the required minimum and the
				// actual count, both as text. Worked example: an ECUMapping with no hwPortMappings
				// reports "1" and "0". The size is read again for the message, so it reflects the
				// list at that moment.
				aStatus.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "hwPortMapping", "ECUMapping",
						getNearestIdentifiableClassNameAndAsPath( eCUMapping ), "1",
						Integer.toString( eCUMapping.getHwPortMappings( ).size( ) ) ) );
			}
		}
		// Same minimum of one, checked separately for commControllerMappings. An ECUMapping with
		// both lists empty gets two RA9A entries, hwPortMapping first.
		if( eCUMapping.getCommControllerMappings( ).size( ) < 1 ) {
			if( aStatus != null ) {
				// Reports "1" as the required count and the current size of commControllerMappings
				// as the found count.
				aStatus.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "commControllerMapping", "ECUMapping",
						getNearestIdentifiableClassNameAndAsPath( eCUMapping ), "1",
						Integer.toString( eCUMapping.getCommControllerMappings( ).size( ) ) ) );
			}
		}
		// The ecuInstance check runs regardless of the list checks, so one ECUMapping can produce
		// up to three entries.
		if( !eCUMapping.isEcuInstanceValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ecuInstance", "ECUMapping",
						getNearestIdentifiableClassNameAndAsPath( eCUMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ComponentInSystemInstanceRef.
	 * 
	 * @param componentInSystemInstanceRef
	 *            ComponentInSystemInstanceRef object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyComponentInSystemInstanceRef( final IComponentInSystemInstanceRef componentInSystemInstanceRef,
			final APIOperationStatus aStatus ) {
		// Only targetComponent is checked for this instance reference.
		if( !componentInSystemInstanceRef.isTargetComponentValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetComponent",
						"ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath( componentInSystemInstanceRef ) ) );
			}
		}
	}

	/**
	 * Verifies the provided VariableDataPrototypeInSystemInstanceRef.
	 * 
	 * @param variableDataPrototypeInSystemInstanceRef
	 *            VariableDataPrototypeInSystemInstanceRef object that is to be
	 *            verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(
			final IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef,
			final APIOperationStatus aStatus ) {
		// contextPort is checked before targetDataPrototype here. This is the opposite order to
		// OperationInSystemInstanceRef, where the target comes first. Both use RA1, so only the
		// property name tells the two entries apart.
		if( !variableDataPrototypeInSystemInstanceRef.isContextPortValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "contextPort",
						"VariableDataPrototypeInSystemInstanceRef",
						getNearestIdentifiableClassNameAndAsPath( variableDataPrototypeInSystemInstanceRef ) ) );
			}
		}
		// Independent of the contextPort result.
		if( !variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetDataPrototype",
						"VariableDataPrototypeInSystemInstanceRef",
						getNearestIdentifiableClassNameAndAsPath( variableDataPrototypeInSystemInstanceRef ) ) );
			}
		}
	}

	/**
	 * Verifies the provided OperationInSystemInstanceRef.
	 * 
	 * @param operationInSystemInstanceRef
	 *            OperationInSystemInstanceRef object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyOperationInSystemInstanceRef( final IOperationInSystemInstanceRef operationInSystemInstanceRef,
			final APIOperationStatus aStatus ) {
		// targetOperation is reported before contextPort. Both use RA1 and both can appear for the
		// same reference.
		if( !operationInSystemInstanceRef.isTargetOperationValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetOperation",
						"OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath( operationInSystemInstanceRef ) ) );
			}
		}
		// Runs even if targetOperation was invalid.
		if( !operationInSystemInstanceRef.isContextPortValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "contextPort",
						"OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath( operationInSystemInstanceRef ) ) );
			}
		}
	}

	/**
	 * Verifies the provided PortGroupInSystemInstanceRef.
	 * 
	 * @param portGroupInSystemInstanceRef
	 *            PortGroupInSystemInstanceRef object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyPortGroupInSystemInstanceRef( final IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef,
			final APIOperationStatus aStatus ) {
		// Only the target property is checked. The message names it "target", matching
		// isTargetValid.
		if( !portGroupInSystemInstanceRef.isTargetValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "target", "PortGroupInSystemInstanceRef",
						getNearestIdentifiableClassNameAndAsPath( portGroupInSystemInstanceRef ) ) );
			}
		}
	}

}
