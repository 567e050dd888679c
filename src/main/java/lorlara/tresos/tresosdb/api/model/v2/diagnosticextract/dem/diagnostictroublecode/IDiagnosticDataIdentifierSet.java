package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;

import java.util.Set;

/**
 * getDataIdentifiers returns a wildcard Set, so nothing can be added through it; change membership
 * with addDataIdentifier and removeDataIdentifier. Both throw TresosDBException for a disallowed
 * null or when the change would put database integrity at risk. Being a Set, it holds each
 * identifier at most once.
 */
public interface IDiagnosticDataIdentifierSet extends IEntity, IDiagnosticCommonElement {

   /**
    * Get the elements which are pointed to by &quot;dataIdentifier&quot;.
    */
   Set<? extends IDiagnosticDataIdentifier> getDataIdentifiers();

   /**
    * @param arg This value is used to add the value. If it is not allowed to pass a null value for arg and a null value is passed a respective TresosDBException is thrown.
    *
    * @throws TresosDBException is thrown if the element is not allowed to be added, because the integrity of the database would be at risk or another error condition
    */
   void addDataIdentifier(IDiagnosticDataIdentifier arg) throws TresosDBException;

   /**
    * @param arg This value is used to remove the value. If it is not allowed to pass a null value for arg and a null value is passed a respective TresosDBException is thrown.
    *
    * @throws TresosDBException is thrown if the value is not allowed to be removed, because the integrity of the database would be at risk or another error condition
    */
   void removeDataIdentifier(IDiagnosticDataIdentifier arg) throws TresosDBException;

   /**
    * This method returns whether the relation &quot;dataIdentifier&quot; is optional.
    *
    */
   boolean isDataIdentifierOptional();

}
