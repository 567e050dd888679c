/*
 * Base for single-language referrable entities that adds persistence and verification on top of
 * AbstractReferrable, with no attributes of its own. dbDelete removes the entity's row from
 * CMN2_SingleLanguageReferrable inside a transaction that it either joins or opens and closes
 * itself. It then removes the object from the persistent-entity cache and detaches it from the
 * database. verify runs the superclass checks before this class's own check, so a verifier sees
 * inherited rules first.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.ISingleLanguageReferrable;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

/**
 * Also implements IIdentifiableClassEntity, so instances can be handled as identifiable class
 * entities on the class-model side.
 */
public abstract class AbstractSingleLanguageReferrable extends AbstractReferrable 
												 implements IPersistentEntity
                                                          , IIdentifiableClassEntity
														  , ISingleLanguageReferrable
                                                          , IConstants
                                                          , IModelElementNames {

    /**
     * {@inheritDoc}
     */
    public Class<?> dbGetType() {
        // Fixed to this abstract class, so subclasses report it as their database type unless they
        // override this method.
        return AbstractSingleLanguageReferrable.class;
    }

    /**
     * {@inheritDoc}
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Same database again is a no-op; any other value, null included, goes to the superclass.
        if(m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * {@inheritDoc}
     */
    public void dbLoadReferenced() throws TresosDBException {
    }

    /**
     * {@inheritDoc}
     */
    public void dbDelete() throws TresosDBException {
        // is it a persistent entity
        if(! dbIsPersistent())
            return;

        // delete custom attributes
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Opens a transaction only if none exists, so a caller's transaction is neither committed
        // nor rolled back here.
        boolean startTransaction = ! accessor.hasTransaction();
        try {
            if (startTransaction) {
                accessor.beginTransaction();
            }

            // single attributes
            try {
                // The cached statement is created once under this key from deleteRowById on
                // CMN2_SingleLanguageReferrable by column ID, and is reused on later deletes.
                PreparedStatement saStatement = accessor.getPreparedStatement("AbstractSingleLanguageReferrable_removeSingleAttributes");
                if (saStatement == null) {
                    saStatement = accessor.createPreparedStatement("AbstractSingleLanguageReferrable_removeSingleAttributes", accessor.deleteRowById("CMN2_SingleLanguageReferrable", "ID"));
                }
                // set id parameter
                saStatement.setLong(1, m_dbId);
                // update / delete
                accessor.executeUpdate(saStatement);
            }
            catch (TresosDBException tde) {
                // The error is queued and not thrown, and execution continues to the commit.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tde.getMessage()));
            }


            if (startTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException se) {
            // An SQLException is queued too; if it happens before the commit, the finally block
            // rolls back the transaction this call began.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
        }
        finally {
            // Checking hasTransaction avoids a rollback when the commit has already ended the
            // transaction.
            if (startTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

	    // not maintained anymore
	    m_tresosDB = null;
        // Reached even after a failed delete, since failures were only queued: the object is
        // uncached and no longer linked to a database or row.
        m_dbId     = -1;
    }

    /**
     * {@inheritDoc}
     */
    public ITresosDBFactory dbGetFactory() {
        // singelton instance of the TresosDBFactory (v2)
        return TresosDBFactory.getInstance();
    }

    /* ************************************************************************
     * Class Entity Access
     * ***********************************************************************/

    public static List<Class<? extends IEntity> > getParentTypes() {
        // No parent types are declared, so the list is empty.
        return Arrays.asList(/*NO PARENT*/);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public IClassEntity modelGetParent() {
        // No parent at this level, which makes modelHasParent false unless overridden.
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /* ************************************************************************
     * IEntity
     * ***********************************************************************/

    /**
     * {@inheritDoc}
     */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		
		// Only an AbstractVerifier gets both the inherited checks and
		// verifySingleLanguageReferrable; the superclass's verify receives the same recursive flag
		// and status.
		if(verifier instanceof AbstractVerifier) {
			// verify super class first, then this class
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySingleLanguageReferrable(this, status);
		}
		else if (verifier == null) {
			// A null verifier with a null status records nothing; otherwise MISSING_VERIFIER names
			// this class.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractSingleLanguageReferrable.class.getName()));
		}
		else if(status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractSingleLanguageReferrable.class.getName()));
	}
}
