/*
 * Declares an IJ1939TpPg entity inside a J1939 connection: a long pgn, a boolean requestable flag,
 * one IIPdu tpSdu, a set of IIPdu sdus, one INPdu directPdu and a back reference to the owning
 * IJ1939TpConnection. The two scalar attributes use the six-method pattern with isValid and
 * setInvalid. The three single references use getter, getValid, isValid, isOptional and setter,
 * and the sdus set uses add, remove and isOptional.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Set;

/**
 * Extends IEntity only, not IIdentifiable, unlike IJ1939TpNode.
 */
public interface IJ1939TpPg extends IEntity
{

   // *****************************************
   // pgn
   // *****************************************
   long getPgn();

   /**
    * pgn is a primitive long, so a stored 0 and an invalid pgn look the same through getPgn; this
    * flag tells them apart.
    */
   boolean isPgnValid();

   long getValidPgn() throws TresosDBException;

   /**
    * The long parameter allows any value, negative ones included; a value the implementation
    * rejects surfaces only as the declared TresosDBException.
    */
   void setPgn(long pPgn) throws TresosDBException;

   void setPgnInvalid() throws TresosDBException;

   boolean isPgnOptional();

   // *****************************************
   // requestable
   // *****************************************
   boolean getRequestable();

   boolean isRequestableValid();

   boolean getValidRequestable() throws TresosDBException;

   void setRequestable(boolean pRequestable) throws TresosDBException;

   void setRequestableInvalid() throws TresosDBException;

   boolean isRequestableOptional();

   // *****************************************
   // tpSdu
   // *****************************************
   IIPdu getTpSdu();

   /**
    * tpSdu is a single IIPdu slot separate from the sdus set, so the same type appears here in
    * both a one-to-one and a one-to-many role.
    */
   IIPdu getValidTpSdu();

   boolean isTpSduValid();

   boolean isTpSduOptional();

   void setTpSdu(final IIPdu pIPdu) throws TresosDBException;

   // *****************************************
   // directPdu
   // *****************************************
   INPdu getDirectPdu();

   INPdu getValidDirectPdu();

   boolean isDirectPduValid();

   boolean isDirectPduOptional();

   void setDirectPdu(final INPdu pNPdu) throws TresosDBException;

   // *****************************************
   // j1939TpConnection
   // *****************************************
   IJ1939TpConnection getJ1939TpConnection();

   IJ1939TpConnection getValidJ1939TpConnection();

   boolean isJ1939TpConnectionValid();

   boolean isJ1939TpConnectionOptional();

   /**
    * Sets the owning connection; IJ1939TpConnection.addTpPg is the matching method on the
    * connection side.
    */
   void setJ1939TpConnection(final IJ1939TpConnection pJ1939TpConnection) throws TresosDBException;

   // *****************************************
   // sdus
   // *****************************************
   Set<? extends IIPdu> getSdus();

   /**
    * The wildcard set from getSdus accepts no insertions through its type, so addSdu and removeSdu
    * are the way to change membership.
    */
   void addSdu(final IIPdu pIPdu) throws TresosDBException;

   void removeSdu(final IIPdu pIPdu) throws TresosDBException;

   boolean isSduOptional();

}
