/*
 * Holds the annotation-origin attribute of a general annotation entity and ties it to the database
 * layer. The setters write the field and then call dbSave, so each change is persisted at once,
 * and null doubles as the "unset" marker that makes getValidAnnotationOrigin throw. dbDelete
 * removes the entity's row from CMN2_GeneralAnnotation inside a transaction that it opens only
 * when none is open. It then drops the object from the persistent-entity cache and detaches it.
 * verify hands the object to an AbstractVerifier, or records a missing or incompatible verifier in
 * the status.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.generalannotation;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.generalannotation.IGeneralAnnotation;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

/**
 * Abstract base class whose subclasses inherit persistence, the origin attribute and verification.
 * Implementing IConstants and IModelElementNames puts any constants they declare in scope without
 * qualification.
 */
public abstract class AbstractGeneralAnnotation extends AbstractARObject
                                                implements IPersistentEntity
                                                         , IGeneralAnnotation
                                                         , IConstants
                                                         , IModelElementNames {

    // attribute values
    protected String m_annotationOrigin;

    /**
     * {@inheritDoc}
     */
    public Class<?> dbGetType() {
        // Returns this abstract class rather than getClass(), so every subclass that does not
        // override this method reports AbstractGeneralAnnotation as its database type.
        return AbstractGeneralAnnotation.class;
    }

    /**
     * {@inheritDoc}
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Assigning the same database again does nothing; only a different value, including null,
        // reaches the superclass.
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

        // When no transaction was already open, the custom attributes deleted above are outside
        // the transaction begun here, so a rollback below does not restore them.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Joins a caller's transaction if one exists; only a transaction opened here is committed
        // or rolled back by this method, so an outer one is left for its owner to finish.
        boolean startTransaction = ! accessor.hasTransaction();
        try {
            if (startTransaction) {
                accessor.beginTransaction();
            }

            // single attributes
            try {
                // The delete statement is cached on the accessor under a fixed key. The first call
                // builds it from deleteRowById for table CMN2_GeneralAnnotation keyed by column
                // ID, and later calls reuse it with a new id parameter.
                PreparedStatement saStatement = accessor.getPreparedStatement("AbstractGeneralAnnotation_removeSingleAttributes");
                if (saStatement == null) {
                    saStatement = accessor.createPreparedStatement("AbstractGeneralAnnotation_removeSingleAttributes", accessor.deleteRowById("CMN2_GeneralAnnotation", "ID"));
                }
                // set id parameter
                saStatement.setLong(1, m_dbId);
                // update / delete
                accessor.executeUpdate(saStatement);
            }
            catch (TresosDBException tde) {
                // A database-layer failure is queued on the TresosDB instead of being thrown, and
                // the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tde.getMessage()));
            }


            if (startTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException se) {
            // An SQLException, for example from setLong or the transaction calls, is also queued
            // rather than thrown, and it skips any commit not yet reached.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
        }
        finally {
            // Rolls back only a transaction that this call began and that is still open, such as
            // when an SQLException jumped past the commit.
            if (startTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

	    // not maintained anymore
	    m_tresosDB = null;
        // This runs whether or not the row delete succeeded, because errors were only queued. The
        // object leaves the cache and keeps no database link and no row id.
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
     * Attributes
     * ***********************************************************************/

    /**
     * {@inheritDoc}
     */
    public synchronized void setAnnotationOrigin(String value) throws TresosDBException {
        // Any string, including null, is accepted; passing null has the same effect as
        // setAnnotationOriginInvalid.
        m_annotationOrigin = value;
        // Persists immediately, so each setter call causes a database save.
        dbSave();
    }

    /**
     * {@inheritDoc}
     */
    public synchronized String getAnnotationOrigin() {
        return m_annotationOrigin;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized String getValidAnnotationOrigin() throws TresosDBException {
        // Whenever the origin is null, this throws the exception built by
        // newInvalidQueryException, naming the attribute.
        if (! isAnnotationOriginValid())
            throw newInvalidQueryException("AnnotationOrigin");

        return getAnnotationOrigin();
    }
    
    /**
     * {@inheritDoc}
     */
    public synchronized boolean isAnnotationOriginValid() {
        // Validity is simply "non-null"; unlike the bit mask used for primitive attributes, there
        // is no separate flag.
        return m_annotationOrigin != null;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized boolean isAnnotationOriginOptional() {
        // Required attribute, so this always reports not optional.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void setAnnotationOriginInvalid() throws TresosDBException {
        // Nulling the field is the only invalid state, so the previous value is discarded, not
        // kept.
        m_annotationOrigin = null;
        dbSave();
    }


    /* ************************************************************************
     * Class Entity Access
     * ***********************************************************************/

    public static List<Class<? extends IEntity> > getParentTypes() {
        // Empty list: no parent types are declared at this level.
        return Arrays.asList(/*NO PARENT*/);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public IClassEntity modelGetParent() {
        // Without a parent here, modelHasParent returns false unless a subclass overrides this
        // method.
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
		
        // verify this class
		if(verifier instanceof AbstractVerifier)
			((AbstractVerifier) verifier).verifyGeneralAnnotation(this, status);
		else if (verifier == null) {
			// With no verifier, the MISSING_VERIFIER entry is added only when a status object is
			// given; with a null status, nothing is recorded.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractGeneralAnnotation.class.getName()));
		}
		else if(status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractGeneralAnnotation.class.getName()));
	}
}
