package lorlara.tresos.tresosdb.api.model.v1.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpConnection;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ILinTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ITpChannel;

/**
 * Verifier overrides that walk the communication model (clusters, channels,
 * connectors, ECU instances), the transport protocol channels, and the
 * client/server and sender/receiver data mappings, calling the verify methods
 * for each child element.
 */
public class AutosarVerifier31_6 extends AbstractVerifier {

   /**
    * This only checks the identifiable part. It is not reached from verifyCommunicationConnector,
    * which dispatches ports by their concrete type.
    */
   @Override
   public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
      verifyIdentifiable(commConnectorPort, status);
   }

   @Override
   public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
      verifyIdentifiable(communicationCluster, status);
      // Every physical channel of the cluster is verified in full, including its triggerings and
      // TP channels.
      for (IPhysicalChannel child : communicationCluster.getPhysicalChannels().values()) {
         verifyPhysicalChannel(child, status);
      }
   }

   @Override
   public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
      // The identifiable check runs before any child is visited. Children are then visited in a
      // fixed order: I-PDU triggerings, I-signal triggerings, frame triggerings, TP channels.
      verifyIdentifiable(physicalChannel, status);
      for (IIPduTriggering child : physicalChannel.getIPduTriggerings().values()) {
         verifyIPduTriggering(child, status);
      }
      for (IISignalTriggering child : physicalChannel.getISignalTriggerings().values()) {
         verifyISignalTriggering(child, status);
      }
      // Frame triggerings are dispatched by their concrete type. One that is neither CAN, FlexRay
      // nor LIN is skipped silently and adds nothing to the status.
      for (IFrameTriggering child : physicalChannel.getFrameTriggeringss().values()) {
            if (child instanceof ICanFrameTriggering) {
               verifyCanFrameTriggering((ICanFrameTriggering)child, status);
            } else if (child instanceof IFlexrayFrameTriggering) {
               verifyFlexrayFrameTriggering((IFlexrayFrameTriggering)child, status);
            } else if (child instanceof ILinFrameTriggering) {
               verifyLinFrameTriggering((ILinFrameTriggering)child, status);
            }
      }
      // A TP channel of any type other than these three is not visited at all, not even through
      // verifyTpChannel, because the dispatch below only calls the typed methods.
      for (ITpChannel child : physicalChannel.getTpChannels()) {
            if (child instanceof ICanTpConnectionChannel) {
               verifyCanTpConnectionChannel((ICanTpConnectionChannel)child, status);
            } else if (child instanceof IFlexRayTpChannel) {
               verifyFlexRayTpChannel((IFlexRayTpChannel)child, status);
            } else if (child instanceof ILinTpChannel) {
               verifyLinTpChannel((ILinTpChannel)child, status);
            }
      }
   }

   @Override
   public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
      verifyIdentifiable(communicationConnector, status);
      // Ports are routed to their concrete type, never to verifyCommConnectorPort. A port that is
      // none of the three listed types therefore gets no identifiable check here.
      for (ICommConnectorPort child : communicationConnector.getEcuCommPortInstances().values()) {
            if (child instanceof IFramePort) {
               verifyFramePort((IFramePort)child, status);
            } else if (child instanceof IIPduPort) {
               verifyIPduPort((IIPduPort)child, status);
            } else if (child instanceof ISignalPort) {
               verifySignalPort((ISignalPort)child, status);
            }
      }
   }

   @Override
   public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
      verifyIdentifiable(communicationController, status);
   }

   @Override
   public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
      // Connectors are verified before controllers. Each connector in turn dispatches its ports by
      // type.
      verifyIdentifiable(ecuInstance, status);
      for (ICommunicationConnector child : ecuInstance.getConnectors().values()) {
         verifyCommunicationConnector(child, status);
      }
      for (ICommunicationController child : ecuInstance.getCommControllers().values()) {
         verifyCommunicationController(child, status);
      }
   }

   /**
    * A CAN TP connection channel has no children walked here, only the shared TP channel check.
    */
   @Override
   public void verifyCanTpConnectionChannel(ICanTpConnectionChannel canTpConnectionChannel, APIOperationStatus status) {
      verifyTpChannel(canTpConnectionChannel, status);
   }

   @Override
   public void verifyFlexRayTpChannel(IFlexRayTpChannel flexRayTpChannel, APIOperationStatus status) {
      verifyTpChannel(flexRayTpChannel, status);
      // Each connection is visited, but verifyFlexRayTpConnection adds no checks in this class.
      // Only overrides of it give these calls an effect.
      for (IFlexRayTpConnection child : flexRayTpChannel.getTpConnections()) {
            verifyFlexRayTpConnection(child, status);
      }
      // The PDU pool is a map, so only its values are verified. The keys are not checked.
      for (INPdu child : flexRayTpChannel.getPduPools().values()) {
            verifyNPdu(child, status);
      }
   }

   @Override
   public void verifyFlexRayTpConnection(IFlexRayTpConnection flexRayTpConnection, APIOperationStatus status) {
   }

   /**
    * A LIN TP channel has no children walked here, only the shared TP channel check.
    */
   @Override
   public void verifyLinTpChannel(ILinTpChannel linTpChannel, APIOperationStatus status) {
      verifyTpChannel(linTpChannel, status);
   }

   /**
    * This has no checks in this class. The CAN, FlexRay and LIN channel methods all call it, so an
    * override of it applies to every channel kind at once.
    */
   @Override
   public void verifyTpChannel(ITpChannel tpChannel, APIOperationStatus status) {
   }

   @Override
   public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
   }

   @Override
   public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
   }

   /**
    * Array and record mappings call each other through their element mappings, so the walk goes as
    * deep as the mapped type is nested. No visited set is kept, so each nesting level adds a stack
    * frame.
    */
   @Override
   public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
      // The nested type mapping is read only when its valid flag is set. Without this guard the
      // getter would be called on an element that has no nested mapping. A mapping of another
      // composite type falls through both branches and is not visited.
      if (clientServerArrayElementMapping.isComplexTypeMappingValid()) {
            if (clientServerArrayElementMapping.getComplexTypeMapping() instanceof IClientServerArrayTypeMapping) {
               verifyClientServerArrayTypeMapping((IClientServerArrayTypeMapping)clientServerArrayElementMapping.getComplexTypeMapping(), status);
            } else if (clientServerArrayElementMapping.getComplexTypeMapping() instanceof IClientServerRecordTypeMapping) {
               verifyClientServerRecordTypeMapping((IClientServerRecordTypeMapping)clientServerArrayElementMapping.getComplexTypeMapping(), status);
            }
      }
      if (clientServerArrayElementMapping.isIndexedArrayElementValid()) {
         verifyIndexedArrayElement(clientServerArrayElementMapping.getIndexedArrayElement(), status);
      }
   }

   /**
    * This has no checks in this class. Array and record type mappings of client/server call it
    * before their elements.
    */
   @Override
   public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
   }

   @Override
   public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
   }

   @Override
   public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
      // The composite base check runs once before the element mappings. An empty element list
      // leaves only that check.
      verifyClientServerCompositeTypeMapping(clientServerArrayTypeMapping, status);
      for (IClientServerArrayElementMapping child : clientServerArrayTypeMapping.getArrayElementMappings()) {
         verifyClientServerArrayElementMapping(child, status);
      }
   }

   @Override
   public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
   }

   @Override
   public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
      if (clientServerRecordElementMapping.isComplexTypeMappingValid()) {
            if (clientServerRecordElementMapping.getComplexTypeMapping() instanceof IClientServerArrayTypeMapping) {
               verifyClientServerArrayTypeMapping((IClientServerArrayTypeMapping)clientServerRecordElementMapping.getComplexTypeMapping(), status);
            } else if (clientServerRecordElementMapping.getComplexTypeMapping() instanceof IClientServerRecordTypeMapping) {
               verifyClientServerRecordTypeMapping((IClientServerRecordTypeMapping)clientServerRecordElementMapping.getComplexTypeMapping(), status);
            }
      }
   }

   @Override
   public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
      // The composite base check runs once before the record element mappings. An empty list
      // leaves only that check.
      verifyClientServerCompositeTypeMapping(clientServerRecordTypeMapping, status);
      for (IClientServerRecordElementMapping child : clientServerRecordTypeMapping.getRecordElementMappings()) {
         verifyClientServerRecordElementMapping(child, status);
      }
   }

   /**
    * Order of checks: the data mapping base first, then composite types, client ID, primitive
    * types, empty signal, application errors and sequence counter. The single-valued parts are
    * visited only when their valid flag is set. The list-valued parts are simply empty when
    * absent.
    */
   @Override
   public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
      verifyDataMapping(clientServerToSignalGroupMapping, status);
      // Only array and record composite mappings are descended into. Any other composite type is
      // skipped.
      for (IClientServerCompositeTypeMapping child : clientServerToSignalGroupMapping.getCompositeTypeMappings()) {
            if (child instanceof IClientServerArrayTypeMapping) {
               verifyClientServerArrayTypeMapping((IClientServerArrayTypeMapping)child, status);
            } else if (child instanceof IClientServerRecordTypeMapping) {
               verifyClientServerRecordTypeMapping((IClientServerRecordTypeMapping)child, status);
            }
      }
      if (clientServerToSignalGroupMapping.isClientIDValid()) {
            verifyClientIdMapping(clientServerToSignalGroupMapping.getClientID(), status);
      }
      for (IClientServerPrimitiveTypeMapping child : clientServerToSignalGroupMapping.getPrimitiveTypeMappings()) {
            verifyClientServerPrimitiveTypeMapping(child, status);
      }
      if (clientServerToSignalGroupMapping.isEmptySignalValid()) {
         verifyEmptySignalMapping(clientServerToSignalGroupMapping.getEmptySignal(), status);
      }
      for (IApplicationErrorMapping child : clientServerToSignalGroupMapping.getApplicationErrors()) {
            verifyApplicationErrorMapping(child, status);
      }
      if (clientServerToSignalGroupMapping.isSequenceCounterValid()) {
         verifySequenceCounterMapping(clientServerToSignalGroupMapping.getSequenceCounter(), status);
      }
   }

   @Override
   public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
   }

   @Override
   public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
   }

   /**
    * Unlike the client/server counterpart, this checks the indexed element before the nested type
    * mapping. Entries therefore reach the status in that order.
    */
   @Override
   public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
      if (senderRecArrayElementMapping.isIndexedArrayElementValid()) {
         verifyIndexedArrayElement(senderRecArrayElementMapping.getIndexedArrayElement(), status);
      }
      if (senderRecArrayElementMapping.isComplexTypeMappingValid()) {
            if (senderRecArrayElementMapping.getComplexTypeMapping() instanceof ISenderRecArrayTypeMapping) {
               verifySenderRecArrayTypeMapping((ISenderRecArrayTypeMapping)senderRecArrayElementMapping.getComplexTypeMapping(), status);
            } else if (senderRecArrayElementMapping.getComplexTypeMapping() instanceof ISenderRecRecordTypeMapping) {
               verifySenderRecRecordTypeMapping((ISenderRecRecordTypeMapping)senderRecArrayElementMapping.getComplexTypeMapping(), status);
            }
      }
   }

   /**
    * This has no checks in this class. Array and record type mappings of sender/receiver call it
    * before their elements.
    */
   @Override
   public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
   }

   @Override
   public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
      // The composite base check runs first. Each element mapping may recurse back into an array
      // or record type mapping.
      verifySenderRecCompositeTypeMapping(senderRecArrayTypeMapping, status);
      for (ISenderRecArrayElementMapping child : senderRecArrayTypeMapping.getArrayElementMappings()) {
         verifySenderRecArrayElementMapping(child, status);
      }
   }

   @Override
   public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
      verifyDataMapping(senderReceiverToSignalGroupMapping, status);
      // The type mapping is optional. When it is not valid, only the data mapping base is checked.
      if (senderReceiverToSignalGroupMapping.isTypeMappingValid()) {
            if (senderReceiverToSignalGroupMapping.getTypeMapping() instanceof ISenderRecArrayTypeMapping) {
               verifySenderRecArrayTypeMapping((ISenderRecArrayTypeMapping)senderReceiverToSignalGroupMapping.getTypeMapping(), status);
            } else if (senderReceiverToSignalGroupMapping.getTypeMapping() instanceof ISenderRecRecordTypeMapping) {
               verifySenderRecRecordTypeMapping((ISenderRecRecordTypeMapping)senderReceiverToSignalGroupMapping.getTypeMapping(), status);
            }
      }
   }

   /**
    * A signal mapping has no nested type mapping, so only the data mapping base is checked.
    */
   @Override
   public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
      verifyDataMapping(senderReceiverToSignalMapping, status);
   }

   @Override
   public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
      if (senderRecRecordElementMapping.isComplexTypeMappingValid()) {
            if (senderRecRecordElementMapping.getComplexTypeMapping() instanceof ISenderRecArrayTypeMapping) {
               verifySenderRecArrayTypeMapping((ISenderRecArrayTypeMapping)senderRecRecordElementMapping.getComplexTypeMapping(), status);
            } else if (senderRecRecordElementMapping.getComplexTypeMapping() instanceof ISenderRecRecordTypeMapping) {
               verifySenderRecRecordTypeMapping((ISenderRecRecordTypeMapping)senderRecRecordElementMapping.getComplexTypeMapping(), status);
            }
      }
   }

   @Override
   public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {
      // The composite base check runs first. Each record element may recurse back into an array or
      // record type mapping.
      verifySenderRecCompositeTypeMapping(senderRecRecordTypeMapping, status);
      for (ISenderRecRecordElementMapping child : senderRecRecordTypeMapping.getRecordElementMappings()) {
         verifySenderRecRecordElementMapping(child, status);
      }
   }

   /**
    * This has no checks in this class. All three signal and signal group mappings call it first,
    * so an override here applies to each of them.
    */
   @Override
   public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
   }

   @Override
   public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, APIOperationStatus status) {
   }

}
