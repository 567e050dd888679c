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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;

/**
 * Verifier for one model version. Each override checks one element type and records every failed
 * rule in the given status. No check returns early, so one element can add several entries, in the
 * order the checks are written. A null status turns reporting off, but each validity getter is
 * called before status is tested. A null element therefore throws NullPointerException whether or
 * not a status is given.
 */
public class AutosarVerifier40_1 extends AbstractVerifier {
	
	//~ application error mapping ........................................................................................................................				
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping of, APIOperationStatus status) {
		   // The attribute name and element type name are string literals. If an attribute is
		   // renamed in the model, the matching literal here must change too, or the entry names
		   // the old attribute.
		   if (!of.isSystemSignalValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(of)));
	}          	

	//~ client server array type mapping ...................................................................................................................				
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping of, APIOperationStatus status) {
	}          

	//~ empty signal mapping .....................................................................................................................		
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping of, APIOperationStatus status) {		
		  // Same single system signal rule as the application error mapping. The element type name
		  // passed is the only thing that tells the two entries apart.
		  if (!of.isSystemSignalValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(of)));
	}          
	
	//~ sequence counter mapping..................................................................................................................
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping of, APIOperationStatus status) {		
		 if (!of.isSystemSignalValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(of)));
	}          				
	
	//~ client id mapping ....................................................................................................................................
	@Override
	public void verifyClientIdMapping(IClientIdMapping of, APIOperationStatus status) {
		 if (!of.isSystemSignalValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(of)));
	}          				
	
	//~ sender receiver to signal mapping ......................................................................................................................
	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping of, APIOperationStatus status) {		
		  // The two checks are independent and use different codes: the data element uses RA7 and
		  // the system signal uses RA1. A mapping failing both adds two entries, data element
		  // first.
		  if (!of.isDataElementValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(of)));
		  if (!of.isSystemSignalValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(of)));
	}          				
	
	//~ client server to signal group mapping .................................................................................................................
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping of, APIOperationStatus status) {
		  // The response group is reported with RA1 and the mapped operation with RA7. Each
		  // attribute keeps its own code, so copying a line for a new attribute means choosing the
		  // code again.
		  if (!of.isResponseGroupValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(of)));
		  if (!of.isMappedOperationValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(of)));
				
	}          

	//~ sender receiver to signal group mapping..............................................................................................................................
	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping of, APIOperationStatus status) {
		 	
		  // Three independent checks. A mapping invalid in all three adds three entries in this
		  // order: type mapping, signal group, data element.
		  if (!of.isTypeMappingValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(of)));
		  if (!of.isSignalGroupValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(of)));						
		  if (!of.isDataElementValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(of))); 							  	
	}          				
	
	//~ indexed array element ..................................................................................................................................			
	@Override
	public void verifyIndexedArrayElement( 	IIndexedArrayElement of, APIOperationStatus status) {		
		// The index is reported with AA3, not with the RA1 or RA7 used by the mapping checks in
		// this class.
		if (!of.isIndexValid()   && status!=null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index",   "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(of)));				
	}  
	
	//~ client server primitive type mapping ......................................................................................................................
	@Override
	public void verifyClientServerPrimitiveTypeMapping( 	
			IClientServerPrimitiveTypeMapping of, 
			APIOperationStatus status) {		
		   // Both the argument and the system signal use RA1. Only the attribute name separates
		   // the two entries.
		   if (!of.isArgumentValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(of)));
		   if (!of.isSystemSignalValid() && status!=null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(of)));				   
	}       					
	
	//~ client server array element mapping	...................................................................................................
	@Override
	public void verifyClientServerArrayElementMapping( 	
			IClientServerArrayElementMapping of, 
			APIOperationStatus status) {	
		   // The array type mapping override has no checks. Here the element mapping checks its
		   // indexed array element, and the index inside it is checked separately by
		   // verifyIndexedArrayElement.
		   if (!of.isIndexedArrayElementValid() && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(of))); 
	}       	
	
	//~ sender rec array element mapping ...........................................................................................................................
	@Override			
	public void verifySenderRecArrayElementMapping( 	
			ISenderRecArrayElementMapping of, 
			APIOperationStatus status) {	
		   // Same rule and code as the client server array element mapping. Only the element type
		   // name differs.
		   if (!of.isIndexedArrayElementValid() && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(of))); 
	}                   

	//~ hw port mapping .....................................................................................................................
	@Override
	public void verifyHwPortMapping( 	IHwPortMapping of,	APIOperationStatus status) {	
		   if (!of.isCommunicationConnectorValid() && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping", getNearestIdentifiableClassNameAndAsPath(of))); 												
	}    
	
	//~ communication controller mapping .................................................................................................................
	@Override
	public void verifyCommunicationControllerMapping( 	ICommunicationControllerMapping of,	 APIOperationStatus status) {	
		   if (!of.isCommunicationControllerValid() && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(of))); 													
	}
	
	//~ ECU mapping .......................................................................................................................
	@Override
	public void verifyECUMapping( 	IECUMapping of,	 APIOperationStatus status) {						
		// Minimum count rule: at least one hw port mapping is required. RA9A also carries the
		// required minimum as the text "1" and the actual size as text. For example, an empty list
		// produces "1" and "0". A null list throws NullPointerException before status is tested.
		if (of.getHwPortMappings().size()<1 && status!=null)
			   status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(of), "1", Integer.toString(of.getHwPortMappings().size()))); 						
		// Same minimum of one, applied to controller mappings. It is checked apart from the hw
		// port rule, so an ECU mapping with neither list filled adds two RA9A entries.
		if (of.getCommControllerMappings().size()<1 && status!=null)
			   status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(of), "1", Integer.toString(of.getCommControllerMappings().size()))); 								  
		// The instance check still runs when both lists are empty. An empty ECU mapping with an
		// invalid instance therefore adds three entries.
		if (!of.isEcuInstanceValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance",     "ECUMapping", getNearestIdentifiableClassNameAndAsPath(of))); 			
	} 	
	
	//~ component in system instance ref .................................................................................................................
	@Override			
	public void verifyComponentInSystemInstanceRef( 	IComponentInSystemInstanceRef of,	APIOperationStatus status) {					
		// The target component and the context composition are reported separately. An invalid
		// target does not skip the composition check.
		if (!of.isTargetComponentValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent",        "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(of))); 			
		if (!of.isContextCompositionValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition",     "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(of))); 			
	}       	
	
	//~ variable data prototype in system instance ref .........................................................................................................
	@Override			
	public void verifyVariableDataPrototypeInSystemInstanceRef( 	
			IVariableDataPrototypeInSystemInstanceRef of,	
			APIOperationStatus status) {					
		// Three independent RA1 checks. Any combination of invalid port, data prototype and
		// composition is reported, one entry each.
		if (!of.isContextPortValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",        "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(of))); 						
		if (!of.isTargetDataPrototypeValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype",        "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(of))); 												
		if (!of.isContextCompositionValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition",        "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(of))); 			
	}          	
	
	//~ operation in system instance ref ..........................................................................................................
	@Override
	public void verifyOperationInSystemInstanceRef( 	
			IOperationInSystemInstanceRef of,	APIOperationStatus status) {					
		// Same shape as the variable data prototype reference, but the target is an operation and
		// it is checked first.
		if (!of.isTargetOperationValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation",        "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(of))); 			
		if (!of.isContextPortValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort",        "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(of))); 													
		if (!of.isContextCompositionValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition",        "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(of))); 			
	}              

	//~ isignal ipdu e2e protection ...................................................................................................................
	@Override
	public void verifyEndToEndProtectionISignalIPdu( 	
			IEndToEndProtectionISignalIPdu of,	
			APIOperationStatus status) {					
		// The PDU and the signal group are checked independently. An E2E protection with both
		// invalid adds two entries.
		if (!of.isISignalIPduValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu",        "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(of))); 			
		if (!of.isISignalGroupValid()  && status!=null) 
			   status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup",        "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(of))); 													
			
	}                      			
	
	//~ CANNm cluster .........................................................................................................................	
	@Override			
	public void verifyCanNmCluster( 	ICanNmCluster of,	APIOperationStatus status) {
		// Ten attribute checks, all with AA3. Each invalid attribute adds its own entry in the
		// order listed, so a cluster with every attribute invalid adds ten entries.
		if (!of.isNmChannelActiveValid()  		&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive",  			"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(of))); 			
		if (!of.isNmNetworkTimeoutValid()  		&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout",  				"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(of))); 			
		if (!of.isNmWaitBusSleepTimeValid()  		&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime",  				"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(of))); 			
		if (!of.isNmMsgCycleTimeValid()  			&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime",  					"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(of))); 
		if (!of.isNmMessageTimeoutTimeValid()  	&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime",  	"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(of))); 			
		// Checked whether or not the earlier timing attributes passed. The checks do not depend on
		// one another.
		if (!of.isNmRemoteSleepIndicationTimeValid()  && status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime",  "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(of))); 												
		if (!of.isNmRepeatMessageTimeValid()  		&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime",  			"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(of))); 													
		if (!of.isNmBusloadReductionActiveValid()  && status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive",  		"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(of))); 			
		// The user data length is checked only through its validity getter. No range is applied in
		// this class.
		if (!of.isNmUserDataLengthValid()  		&& status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmUserDataLength",  				"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(of))); 									
		if (!of.isNmImmediateNmTransmissionsValid()  && status!=null) 	
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions",  		"CanNmCluster", getNearestIdentifiableClassNameAndAsPath(of))); 			
	}          				
	
	//~ client server record type mapping ......................................................................................................................
	@Override
	public void verifyClientServerRecordTypeMapping( 	
			IClientServerRecordTypeMapping of, 
			APIOperationStatus status) {		
	}       	
	
	/**
	 * This override runs no checks, nor do the following ones or the client server array and
	 * record type mappings. These element types never add entries from this verifier, whatever
	 * status is passed.
	 */
	@Override
	public void verifySenderRecArrayTypeMapping( 	
			ISenderRecArrayTypeMapping of, 
			APIOperationStatus status) {		
	}       
			
	@Override
	public void verifySenderRecCompositeTypeMapping( 	
			ISenderRecCompositeTypeMapping of, 
			APIOperationStatus status) {		
	}       
	 
	@Override
	public void verifySenderRecRecordElementMapping( 	
			ISenderRecRecordElementMapping of, 
			APIOperationStatus status) {		
	}       
	
	@Override
	public void verifySenderRecRecordTypeMapping( 	
			ISenderRecRecordTypeMapping of, 
			APIOperationStatus status) {		
	}       
	
	@Override
	public void verifyClientServerCompositeTypeMapping(
			IClientServerCompositeTypeMapping of, 
			APIOperationStatus status) {		
	}       
	
	@Override
	public void verifyClientServerRecordElementMapping( 	
			IClientServerRecordElementMapping of, 
			APIOperationStatus status) {		
	}       
	
	/**
	 * No rule is applied to a data mapping as such here. Only the specific mapping overrides above
	 * add entries.
	 */
	@Override
	public void verifyDataMapping( 	
			IDataMapping of, 
			APIOperationStatus status) {		
	}       
	
	/**
	 * No checks for the bus specific NM ECU, while the CanNm cluster above has ten.
	 */
	@Override
	public void verifyBusspecificNmEcu( 	IBusspecificNmEcu of,	APIOperationStatus status) {		
	}       
					
	
}
