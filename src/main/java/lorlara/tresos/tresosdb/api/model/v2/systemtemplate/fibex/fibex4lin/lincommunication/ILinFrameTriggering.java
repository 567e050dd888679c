/*
 * A LIN form of the core frame triggering that adds a numeric identifier and a checksum type, each
 * with get, validity, valid-get, set, setInvalid and optionality methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

public interface ILinFrameTriggering extends IEntity, IFrameTriggering {
    /**
     * The identifier is a primitive long that cannot be null, so check isIdentifierValid, or use
     * getValidIdentifier, before relying on it.
     */
    public long getIdentifier();
    public boolean isIdentifierValid();
    public long getValidIdentifier() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setIdentifier(long identifier) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setIdentifierInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isIdentifierOptional();
    /**
     * LinChecksumType has two constants, CLASSIC and ENHANCED, which map to and from strings
     * through getStringValue and fromStringValue; an unknown string makes fromStringValue throw
     * IllegalArgumentException.
     */
    public LinChecksumType getLinChecksum();
    public boolean isLinChecksumValid();
    public LinChecksumType getValidLinChecksum() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setLinChecksum(LinChecksumType linChecksum) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setLinChecksumInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isLinChecksumOptional();
}
