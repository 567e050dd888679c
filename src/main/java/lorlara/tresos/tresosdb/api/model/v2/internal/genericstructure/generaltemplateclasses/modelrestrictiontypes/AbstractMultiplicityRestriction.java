/*
 * Stores a lower bound, an upper bound and an "upper is infinite" flag for a multiplicity
 * restriction entity. Because these are primitives and cannot be null, a private long mask records
 * which ones have been set: bit 0 (0x1) for lower, bit 1 (0x2) for upper and bit 2 (0x4) for
 * infinite. The setters store the value, raise the bit and call dbSave; the Invalid setters clear
 * the bit and save; the getValid methods throw unless the bit is set. dbDelete removes the row
 * from CMN2_AbstractMultiplicityRestriction in a joined or owned transaction, then uncaches and
 * detaches the object.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.modelrestrictiontypes;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractMultiplicityRestriction;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

/**
 * All three attributes are optional, so any mix of set and unset values is allowed; the setters
 * here do not compare lower with upper or with the infinite flag.
 */
public abstract class AbstractMultiplicityRestriction extends AbstractARObject
                                                      implements IPersistentEntity
                                                               , IAbstractMultiplicityRestriction
                                                               , IConstants
                                                               , IModelElementNames{

    // attribute values
    protected long m_lowerMultiplicity;

    /**
     * The plain getters return these fields even when they are unset, for example 0 before the
     * first setUpperMultiplicity call, so callers need the is...Valid checks or the getValid
     * methods.
     */
    protected long m_upperMultiplicity;

    /**
     * Separate from m_upperMultiplicity: setting the flag neither changes nor invalidates the
     * numeric upper bound.
     */
    protected boolean m_upperMultiplicityInfinite;


    // one bit per attribute that has been set
    private long m_validMask= 0;
    /**
     * {@inheritDoc}
     */
    public Class<?> dbGetType() {
        return AbstractMultiplicityRestriction.class;
    }

    /**
     * {@inheritDoc}
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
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

        // If no transaction was already open, the custom attributes deleted above are outside the
        // transaction begun here.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Only a transaction opened by this call is committed or rolled back below; an outer
        // transaction is left to its owner.
        boolean startTransaction = ! accessor.hasTransaction();
        try {
            if (startTransaction) {
                accessor.beginTransaction();
            }
            // single attributes
            try {
                // Built once from deleteRowById on CMN2_AbstractMultiplicityRestriction keyed by
                // ID and cached under this name, then reused with the current id bound as
                // parameter 1.
                PreparedStatement saStatement = accessor.getPreparedStatement("AbstractMultiplicityRestriction_removeSingleAttributes");
                if (saStatement == null) {
                    saStatement = accessor.createPreparedStatement("AbstractMultiplicityRestriction_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractMultiplicityRestriction", "ID"));
                }
                // set id parameter
                saStatement.setLong(1, m_dbId);
                // update / delete
                accessor.executeUpdate(saStatement);
            }
            catch (TresosDBException tde) {
                // The failure is queued on the TresosDB instead of thrown, and the commit below
                // still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tde.getMessage()));
            }

            if (startTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException se) {
            // An SQLException is queued as well; one raised before the commit skips it, leaving
            // the transaction open for the finally block.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
        }
        finally {
            // Rolls back only an owned transaction that is still open after the try block.
            if (startTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

	    // not maintained anymore
	    m_tresosDB = null;
        // Done even when the delete failed, since errors were only queued: the object leaves the
        // cache and drops its database link and row id.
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
   public synchronized void setLowerMultiplicity(long value) throws TresosDBException {
       m_lowerMultiplicity = value;
       // The OR sets bit 0 and leaves the other bits alone; a mask of 4 (only infinite set)
       // becomes 5.
       m_validMask |= 0x1;
       dbSave();
   }

   /**
    * {@inheritDoc}
    */
   public synchronized long getLowerMultiplicity() {
       // Returns the stored number whether it is valid or not.
       return m_lowerMultiplicity;
   }

   /**
    * {@inheritDoc}
    */
   public synchronized long getValidLowerMultiplicity() throws TresosDBException {
       // Throws the exception built by newInvalidQueryException, naming the attribute, when bit 0
       // is clear.
       if (! isLowerMultiplicityValid())
           throw newInvalidQueryException("LowerMultiplicity");

       return getLowerMultiplicity();
   }

   /**
    * {@inheritDoc}
    */
   public synchronized boolean isLowerMultiplicityValid() {
       // The AND isolates bit 0: with mask 5 (0b101) it gives 1, so lower is valid; with mask 6 it
       // gives 0, so lower is not.
       return (m_validMask & 0x1) == 0x1;
   }

   /**
    * {@inheritDoc}
    */
   public synchronized boolean isLowerMultiplicityOptional() {
       // Always optional.
       return true;
   }

   /**
    * {@inheritDoc}
    */
   public synchronized void setLowerMultiplicityInvalid() throws TresosDBException {
       // ~0x1 clears only bit 0. The stored number stays, so getLowerMultiplicity still returns
       // the old value while getValidLowerMultiplicity throws.
       m_validMask &= ~(0x1);
       dbSave();
   }

   /**
    * {@inheritDoc}
    */
   public synchronized void setUpperMultiplicity(long value) throws TresosDBException {
       m_upperMultiplicity = value;
       // 0x1 << 1 is 2, the upper-bound bit; a mask of 1 becomes 3.
       m_validMask |= (0x1 << 1);
       dbSave();
   }

   /**
    * {@inheritDoc}
    */
   public synchronized long getUpperMultiplicity() {
       return m_upperMultiplicity;
   }

   /**
    * {@inheritDoc}
    */
   public synchronized long getValidUpperMultiplicity() throws TresosDBException {
       // Throws whenever bit 1 is clear, even if the infinite flag is set.
       if (! isUpperMultiplicityValid())
           throw newInvalidQueryException("UpperMultiplicity");

       return getUpperMultiplicity();
   }

   /**
    * {@inheritDoc}
    */
   public synchronized boolean isUpperMultiplicityValid() {
       // The AND isolates bit 1: mask 3 gives 2 (valid), and mask 5 gives 0 (not valid).
       return (m_validMask & (0x1 << 1)) == (0x1 << 1);
   }

   /**
    * {@inheritDoc}
    */
   public synchronized boolean isUpperMultiplicityOptional() {
       // Always optional.
       return true;
   }

   /**
    * {@inheritDoc}
    */
   public synchronized void setUpperMultiplicityInvalid() throws TresosDBException {
       // Clears bit 1 only: mask 7 becomes 5, so lower and infinite stay valid and the stored
       // upper value is kept.
       m_validMask &= ~(0x1 << 1);
       dbSave();
   }

   /**
    * {@inheritDoc}
    */
   public synchronized void setUpperMultiplicityInfinite(boolean value) throws TresosDBException {
       m_upperMultiplicityInfinite = value;
       // 0x1 << 2 is 4. Storing false still sets the bit, so "set to false" is distinct from
       // "unset".
       m_validMask |= (0x1 << 2);
       dbSave();
   }

   /**
    * {@inheritDoc}
    */
   public synchronized boolean getUpperMultiplicityInfinite() {
       return m_upperMultiplicityInfinite;
   }

   /**
    * {@inheritDoc}
    */
   public synchronized boolean getValidUpperMultiplicityInfinite() throws TresosDBException {
       // Throws when bit 2 is clear, regardless of the stored boolean, which defaults to false.
       if (! isUpperMultiplicityInfiniteValid())
           throw newInvalidQueryException("UpperMultiplicityInfinite");

       return getUpperMultiplicityInfinite();
   }

   /**
    * {@inheritDoc}
    */
   public synchronized boolean isUpperMultiplicityInfiniteValid() {
       // The AND isolates bit 2: mask 6 gives 4 (valid), and mask 3 gives 0 (not valid).
       return (m_validMask & (0x1 << 2)) == (0x1 << 2);
   }

   /**
    * {@inheritDoc}
    */
   public synchronized boolean isUpperMultiplicityInfiniteOptional() {
       // Always optional.
       return true;
   }

   /**
    * {@inheritDoc}
    */
   public synchronized void setUpperMultiplicityInfiniteInvalid() throws TresosDBException {
       // Clears bit 2 only: mask 7 becomes 3, and the lower and upper bits survive.
       m_validMask &= ~(0x1 << 2);
       dbSave();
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
        // No parent at this level, so modelHasParent is false unless a subclass overrides this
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
			((AbstractVerifier) verifier).verifyAbstractMultiplicityRestriction(this, status);
		else if (verifier == null) {
			// A null verifier adds MISSING_VERIFIER only when a status is supplied; a verifier of
			// another type adds INCOMPATIBLE_VERIFIER under the same condition.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractMultiplicityRestriction.class.getName()));
		}
		else if(status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractMultiplicityRestriction.class.getName()));
	}
}
