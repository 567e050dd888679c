/*
 * Declares a pool of INPdu objects inside a FlexRay transport configuration, with a back reference
 * to the owning IFlexrayTpConfig. Membership changes go through addNPdu and removeNPdu, because
 * the wildcard set returned by getNPdus cannot take additions through its type.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Set;

public interface IFlexrayTpPduPool extends IEntity, IIdentifiable
{

   // *****************************************
   // nPdus
   // *****************************************
   Set<? extends INPdu> getNPdus();

   void addNPdu(final INPdu pNPdu) throws TresosDBException;

   void removeNPdu(final INPdu pNPdu) throws TresosDBException;

   /**
    * The set has only this optional flag, with no isValid counterpart like the one the single
    * flexrayTpConfig reference has.
    */
   boolean isNPduOptional();

   // *****************************************
   // flexrayTpConfig
   // *****************************************
   IFlexrayTpConfig getFlexrayTpConfig();

   IFlexrayTpConfig getValidFlexrayTpConfig();

   boolean isFlexrayTpConfigValid();

   boolean isFlexrayTpConfigOptional();

   void setFlexrayTpConfig(final IFlexrayTpConfig pFlexrayTpConfig) throws TresosDBException;

}
