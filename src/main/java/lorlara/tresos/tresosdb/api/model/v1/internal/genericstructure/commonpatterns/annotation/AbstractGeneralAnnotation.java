/*
 * Gives general annotation entities their persistence behaviour and states that they have no model
 * parent. Deleting one first removes its custom attributes, then deletes its row from
 * CMN_GeneralAnnotation by id. That delete runs in a transaction, which the method opens itself
 * only when the accessor has none active. Afterwards the entity is evicted from the
 * persistent-entity cache and detached by clearing its database and id. Errors are queued on the
 * TresosDB instance instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.commonpatterns.annotation;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.annotation.IGeneralAnnotation;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractGeneralAnnotation extends AbstractARObject implements IPersistentEntity,
    IGeneralAnnotation, IConstants, IModelElementNames {

    @Override
	public Class<?> dbGetType() {
		return AbstractGeneralAnnotation.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Reassigning the instance it already holds returns early, so the superclass setter runs
		// only for a real change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An entity that was never stored has no row or cache entry, so there is nothing to undo.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		// When the caller already has a transaction open, this delete joins it and leaves commit
		// or rollback to the caller.
		boolean ownTransaction = !databaseAccessor.hasTransaction();

		try {
			if (ownTransaction)
				databaseAccessor.beginTransaction();
			try {
                // delete local attributes from table CMN_GeneralAnnotation
                PreparedStatement pstmt = databaseAccessor.getPreparedStatement("AbstractGeneralAnnotation_removeSingleAttributes");
                // The statement is cached in the accessor under this name, so it is built on first
                // use and reused later; its single parameter is the row id.
                if (pstmt == null) {
                    pstmt = databaseAccessor
                            .createPreparedStatement(
                                    "AbstractGeneralAnnotation_removeSingleAttributes",
                                    databaseAccessor
                                            .deleteRowById(
                                                    "CMN_GeneralAnnotation",
                                            "ID"));
                }
                pstmt.setLong(1, m_dbId);
                databaseAccessor.executeUpdate(pstmt);

			} catch (TresosDBException e) {
                // The error is queued instead of rethrown, so the commit below still runs for
                // whatever else this transaction holds.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (ownTransaction)
				databaseAccessor.commitTransaction();
		} catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This rolls back only a transaction this method opened that is still active, for
			// example when a SQLException skipped the commit.
			if (ownTransaction && databaseAccessor.hasTransaction())
				databaseAccessor.rollbackTransaction();
		}

		// Eviction and detaching happen even when errors were queued above, so the in-memory
		// entity is dropped either way.
		databaseAccessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

    /*#########################################################.
     # IClassEntity
     "#########################################################*/

    public static List<Class<? extends IEntity>> getParentTypes() {
        // An empty list means this type declares no allowed parent types.
        return Arrays.asList();
    }

    @Override
    public IClassEntity modelGetParent() {
        return null;
    }

    public boolean modelHasParent() {
        // Because modelGetParent here always returns null, this is false unless a subclass
        // overrides that method.
        return modelGetParent() != null;
    }

}
