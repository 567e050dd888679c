/*
 * Declares one IPdu identifier entry for a socket connection. It extends IReferrable rather than
 * IIdentifiable, unlike the other types here. The four value attributes (a long, a double and two
 * enums) each get six methods: get, isValid, a throwing getValid, set, setInvalid and isOptional.
 * The two references, a PDU triggering and the owning identifier set, get a setter and
 * non-throwing getters.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.PduCollectionSemanticsEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.PduCollectionTriggerEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;

public interface ISoConIPduIdentifier

  extends IEntity, IReferrable {

  /**
   * Returns a primitive long, which cannot be null. isHeaderIdValid and getValidHeaderId are the
   * declared ways to ask whether a value is present.
   */
  public long getHeaderId();

  public boolean isHeaderIdValid();

  public long getValidHeaderId()
    throws TresosDBException;

  public void setHeaderId(final long pHeaderId)
    throws TresosDBException;

  public void setHeaderIdInvalid()
    throws TresosDBException;

  public boolean isHeaderIdOptional();

  /**
   * A double, unlike the header id. Its invalid state is likewise tracked through the separate
   * isValid and setInvalid methods, not through a special number.
   */
  public double getPduCollectionPduTimeout();

  public boolean isPduCollectionPduTimeoutValid();

  public double getValidPduCollectionPduTimeout()
    throws TresosDBException;

  public void setPduCollectionPduTimeout(final double pPduCollectionPduTimeout)
    throws TresosDBException;

  public void setPduCollectionPduTimeoutInvalid()
    throws TresosDBException;

  public boolean isPduCollectionPduTimeoutOptional();

  /**
   * The semantics and trigger enums follow the same six-method pattern as the numeric attributes,
   * including a getValid that declares TresosDBException.
   */
  public PduCollectionSemanticsEnum getPduCollectionSemantics();

  public boolean isPduCollectionSemanticsValid();

  public PduCollectionSemanticsEnum getValidPduCollectionSemantics()
    throws TresosDBException;

  public void setPduCollectionSemantics(final PduCollectionSemanticsEnum pPduCollectionSemantics)
    throws TresosDBException;

  public void setPduCollectionSemanticsInvalid()
    throws TresosDBException;

  public boolean isPduCollectionSemanticsOptional();

  public PduCollectionTriggerEnum getPduCollectionTrigger();

  public boolean isPduCollectionTriggerValid();

  public PduCollectionTriggerEnum getValidPduCollectionTrigger()
    throws TresosDBException;

  public void setPduCollectionTrigger(final PduCollectionTriggerEnum pPduCollectionTrigger)
    throws TresosDBException;

  public void setPduCollectionTriggerInvalid()
    throws TresosDBException;

  public boolean isPduCollectionTriggerOptional();

  public IPduTriggering getPduTriggering();

  public IPduTriggering getValidPduTriggering();

  public boolean isPduTriggeringValid();

  public boolean isPduTriggeringOptional();

  public void setPduTriggering(IPduTriggering pPduTriggering)
    throws TresosDBException;

  /**
   * Points to the set type, whose add and remove methods take ISoConIPduIdentifier, so the two
   * types refer to each other.
   */
  public ISocketConnectionIpduIdentifierSet getSocketConnectionIpduIdentifierSet();

  public ISocketConnectionIpduIdentifierSet getValidSocketConnectionIpduIdentifierSet();

  public boolean isSocketConnectionIpduIdentifierSetValid();

  public boolean isSocketConnectionIpduIdentifierSetOptional();

  public void setSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet pSocketConnectionIpduIdentifierSet)
    throws TresosDBException;

}
