/*
 * Persistent model element that holds a boolean variation flag and a list of valid binding times.
 * The flag's validity is tracked in a bit of m_validMask. The binding-time list is loaded lazily
 * from a separate multi-attribute table the first time an accessor needs it, and it stays cached
 * until flushValidBindingTime resets it. addValidBindingTime and removeValidBindingTime edit the
 * cached list and then call dbSave. dbDelete removes the binding-time rows before the object's
 * main row, inside a transaction it opens only when none is already active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.modelrestrictiontypes;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.FullBindingTimeEnum;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractVariationRestriction;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class AbstractVariationRestriction extends AbstractARObject implements IPersistentEntity, IAbstractVariationRestriction, IConstants, IModelElementNames {

	/**
	 * Flag about which properties are currently valid
	 */
	private long m_validMask = 0;


	protected boolean m_variation;




	@Override
	public Class<?> dbGetType() {
		return AbstractVariationRestriction.class;
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
	}

	/**
	 * A null m_validBindingTimes means "not loaded". The check and the empty-list case for unsaved
	 * objects run under this object's lock, and the query runs under the accessor's lock.
	 */
	private void dbLoadValidBindingTimes() throws TresosDBException {
		synchronized (this) {
			if (m_validBindingTimes != null) {
				return;
			}

			// An object that is not yet persistent has no stored rows, so it starts with an empty,
			// modifiable list that later adds can extend.
			if (!dbIsPersistent()) {
				this.setValidBindingTimes_(new ArrayList<FullBindingTimeEnum>());
				return;
			}
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Locking the accessor serializes use of the cached prepared statement, which all
		// instances share by name.
		synchronized (accessor) {
			PreparedStatement smt = accessor.getPreparedStatement("AbstractVariationRestriction_selectMultiAttributeValidBindingTime");
			try {
				if (smt == null) {
					// Built once and cached under this name; it selects the validBindingTime rows
					// whose AbstractVariationRestriction_ID matches this object's id.
					smt = accessor.createPreparedStatement("AbstractVariationRestriction_selectMultiAttributeValidBindingTime",
						accessor.createSelectRowById("ATR2_AbstractVariationRestriction_ValidBindingTime",
						"AbstractVariationRestriction_ID", null, "ROWID", new String[] { "validBindingTime" } ) );
				}

				final ArrayList<FullBindingTimeEnum> bindingTimes = new ArrayList<FullBindingTimeEnum>();
				smt.setLong( 1, m_dbId );

				final ResultSet result = accessor.executeQuery(smt);
				if (result != null) {
					while (result.next()) {
						// Column 2 holds the constant's name; a stored string that names no
						// FullBindingTimeEnum constant makes valueOf throw
						// IllegalArgumentException, which neither catch below handles.
						bindingTimes.add(FullBindingTimeEnum.valueOf(result.getString(2)));
					}
				}

				this.setValidBindingTimes_(bindingTimes);
				result.close();
			} catch (final SQLException e) {
				// Query failures are queued rather than thrown, and m_validBindingTimes is left as
				// it was.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}


			/*multiAttributes*/
			PreparedStatement smt = accessor.getPreparedStatement("AbstractVariationRestriction_removeMultiAttributeValidBindingTime");
			// The binding-time rows, keyed by AbstractVariationRestriction_ID, are removed first;
			// the main row in CMN2_AbstractVariationRestriction follows.
			try {
				if (smt == null) {
					smt = accessor.createPreparedStatement("AbstractVariationRestriction_removeMultiAttributeValidBindingTime",	accessor.deleteRowById("ATR2_AbstractVariationRestriction_ValidBindingTime", "AbstractVariationRestriction_ID"));
				}

				smt.setLong( 1, m_dbId );

				accessor.executeUpdate(smt);
			} catch (final TresosDBException e) {
				// A queued error here does not stop the main-row delete from being attempted.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			/*singleAttributes*/
			try {
				// The same variable is reused for the second statement, which is looked up under
				// its own cache name.
				smt = accessor.getPreparedStatement("AbstractVariationRestriction_removeSingleAttributes");
				if (smt == null) {
					smt = accessor.createPreparedStatement("AbstractVariationRestriction_removeSingleAttributes",	accessor.deleteRowById("CMN2_AbstractVariationRestriction", "ID"));
				}

				smt.setLong( 1, m_dbId );

				accessor.executeUpdate(smt);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}


			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Runs even when the deletes above queued errors, so the object is always dropped from the
		// cache and detached.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null until first loaded; flushValidBindingTime sets it back to null so the next access
	 * reloads from the database.
	 */
	protected List<FullBindingTimeEnum> m_validBindingTimes = null;




	@Override
	public synchronized void setVariation(final boolean variation) throws TresosDBException {
		m_variation = variation;
		// Sets the bit so that isVariationValid and getValidVariation accept the stored value.
		m_validMask |= 1;
		this.dbSave();
	}

	@Override
	public synchronized boolean getVariation() {
		return m_variation;
	}

	@Override
	public synchronized boolean getValidVariation() throws TresosDBException {
		if (!isVariationValid()) {
			throw this.newInvalidQueryException("Variation");
		}
		return this.getVariation();
	}

	@Override
	public synchronized boolean isVariationValid() {
		return ((m_validMask & 1) == 1);
	}

	@Override
	public synchronized boolean isVariationOptional() {
		return true;
	}

	@Override
	public synchronized void setVariationInvalid() throws TresosDBException {
		// Only the bit is cleared, so getVariation still returns the last stored boolean.
		m_validMask &= ~1; // clear flag
		this.dbSave();
	}

	protected void setValidBindingTimes_(final List<FullBindingTimeEnum> validBindingTimes) {
		m_validBindingTimes = validBindingTimes;
	}

	/**
	 * Unlike getValidBindingTimes, this returns the live list, so changes made through it are not
	 * followed by dbSave.
	 */
	protected List<FullBindingTimeEnum> getValidBindingTimes_() {
		dbLoadValidBindingTimes();
		return m_validBindingTimes;
	}

	@Override
	public synchronized List<? extends FullBindingTimeEnum> getValidBindingTimes() {
		dbLoadValidBindingTimes();

		// The read-only view forces callers to go through add and remove, which both save.
		return Collections.unmodifiableList(m_validBindingTimes);
	}

	@Override
	public synchronized void addValidBindingTime(final FullBindingTimeEnum validBindingTime) throws TresosDBException {
		Assert.assertNotNull("validBindingTime", validBindingTime);
		dbLoadValidBindingTimes();
		
		try {
			// With the ArrayList that the loader builds, adding a time that is already present
			// stores it a second time. A ClassCastException from the list is rethrown as
			// CODE_INVALID_TYPE.
			m_validBindingTimes.add(validBindingTime);
		} catch (final ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e); 
		}

		this.dbSave();
	}

	@Override
	public synchronized void removeValidBindingTime(final FullBindingTimeEnum validBindingTime) throws TresosDBException {
		Assert.assertNotNull("validBindingTime", validBindingTime);
		dbLoadValidBindingTimes();
		
		// List.remove drops only the first matching entry. When the value is absent, nothing
		// changes and dbSave is not called.
		if (m_validBindingTimes.contains(validBindingTime)) {
			m_validBindingTimes.remove(validBindingTime);
			this.dbSave();
		}
	}

	/**
	 * Discards the cache without saving, so unsaved edits made through getValidBindingTimes_ are
	 * lost on reload.
	 */
	protected void flushValidBindingTime() {
		m_validBindingTimes = null;
	}

	@Override
	public synchronized boolean isValidBindingTimeOptional() {
		return true;
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList();
	}
	@Override
	public IClassEntity modelGetParent() {
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// The verifier's own method performs the checks; a null or foreign verifier is only
		// recorded in status when status is non-null, and recursive is not read here.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyAbstractVariationRestriction(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.modelrestrictiontypes.AbstractVariationRestriction"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName() ,"lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.modelrestrictiontypes.AbstractVariationRestriction"));
			}
		}
	}



}
