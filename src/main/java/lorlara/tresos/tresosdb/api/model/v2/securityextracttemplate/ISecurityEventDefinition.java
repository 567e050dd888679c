/*
 * Declares a security event definition with a numeric id and an event symbol name held as an
 * ISymbolProps reference. The id has the full value accessor set. The symbol name has no
 * invalidating setter, and its getValid method declares no exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;

public interface ISecurityEventDefinition extends IEntity, IIdsCommonElement {
    long getId();

    boolean isIdValid();

    long getValidId() throws TresosDBException;

    void setId(long value) throws TresosDBException;

    void setIdInvalid() throws TresosDBException;

    boolean isIdOptional();

    ISymbolProps getEventSymbolName();

    ISymbolProps getValidEventSymbolName();

    boolean isEventSymbolNameValid();

    boolean isEventSymbolNameOptional();

    void setEventSymbolName(ISymbolProps value) throws TresosDBException;
}
