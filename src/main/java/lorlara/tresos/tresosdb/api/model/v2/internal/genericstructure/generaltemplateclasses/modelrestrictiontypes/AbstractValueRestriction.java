/*
 * Persistent model element that holds value-restriction properties: a pattern, a minimum and
 * maximum length, minimum and maximum bounds kept as strings, and an interval type for each bound.
 * Every setter stores its value and then calls dbSave. The object-typed properties count as valid
 * while non-null. The two primitive lengths cannot be null, so their validity lives in bits of
 * m_validMask. Each getValid accessor throws an invalid-query exception when its property is
 * unset, while the plain getters return the raw field either way. dbDelete removes the object's
 * row and detaches it from its database, and verify hands the object to an AbstractVerifier.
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractValueRestriction;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractValueRestriction extends AbstractARObject implements IPersistentEntity, IAbstractValueRestriction, IConstants, IModelElementNames {

	/**
	 * Flag about which properties are currently valid
	 */
	private long m_validMask = 0;


	protected String m_pattern;

	/**
	 * Meaningful only while bit 1 of m_validMask is set; a stored 0 cannot by itself tell "unset"
	 * from "zero".
	 */
	protected long m_maxLength;

	/**
	 * Meaningful only while bit 2 of m_validMask is set.
	 */
	protected long m_minLength;

	protected String m_max;

	protected IntervalTypeEnum m_maxIntervalType;

	protected String m_min;

	protected IntervalTypeEnum m_minIntervalType;




	@Override
	public Class<?> dbGetType() {
		return AbstractValueRestriction.class;
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returns early when the object is already bound to this same database, so the superclass
		// setter runs only on an actual change.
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
		// An object that is not persistent has no row to delete, so the method returns without
		// touching its state.
		if (!dbIsPersistent()) {
			return;
		}

		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Remembers whether the caller already opened a transaction; only when none is open does
		// this method begin, commit or roll back, so a delete inside a larger transaction joins it
		// instead of committing it early.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			/*singleAttributes*/
			try {
				// The prepared statement is cached on the accessor under this name and is built on
				// first use as a delete-by-ID on CMN2_AbstractValueRestriction.
				PreparedStatement smt = accessor.getPreparedStatement("AbstractValueRestriction_removeSingleAttributes");
				if (smt == null) {
					smt = accessor.createPreparedStatement("AbstractValueRestriction_removeSingleAttributes",	accessor.deleteRowById("CMN2_AbstractValueRestriction", "ID"));
				}

				smt.setLong( 1, m_dbId );

				accessor.executeUpdate(smt);
			} catch (final TresosDBException e) {
				// A TresosDBException is queued as an error instead of being thrown, so control
				// still reaches the commit below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}


			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction that this method began and that is still open, for
			// example when an SQLException skipped the commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Runs whether or not the SQL delete succeeded, because failures above are only queued on
		// the database.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		// Together with clearing m_tresosDB, this id of -1 leaves the object detached from any
		// database.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	@Override
	public synchronized void setPattern(final String pattern) throws TresosDBException {
		// A null pattern makes isPatternValid false, so setPattern(null) has the same effect as
		// setPatternInvalid.
		m_pattern = pattern;
		this.dbSave();
	}

	@Override
	public synchronized String getPattern() {
		return m_pattern;
	}

	@Override
	public synchronized String getValidPattern() throws TresosDBException {
		// Every getValid accessor in this class follows this shape: check validity, throw naming
		// the property, otherwise return the plain getter's value.
		if (!isPatternValid()) {
			throw this.newInvalidQueryException("Pattern");
		}
		return this.getPattern();
	}

	@Override
	public synchronized boolean isPatternValid() {
		return m_pattern != null;
	}

	@Override
	public synchronized boolean isPatternOptional() {
		return true;
	}

	@Override
	public synchronized void setPatternInvalid() throws TresosDBException {
		m_pattern = null;
		this.dbSave();
	}

	@Override
	public synchronized void setMaxLength(final long maxLength) throws TresosDBException {
		m_maxLength = maxLength;
		// Storing the length alone is not enough; the bit is what makes isMaxLengthValid and
		// getValidMaxLength accept it.
		m_validMask |= 1;
		this.dbSave();
	}

	@Override
	public synchronized long getMaxLength() {
		return m_maxLength;
	}

	@Override
	public synchronized long getValidMaxLength() throws TresosDBException {
		if (!isMaxLengthValid()) {
			throw this.newInvalidQueryException("MaxLength");
		}
		return this.getMaxLength();
	}

	@Override
	public synchronized boolean isMaxLengthValid() {
		return ((m_validMask & 1) == 1);
	}

	@Override
	public synchronized boolean isMaxLengthOptional() {
		return true;
	}

	@Override
	public synchronized void setMaxLengthInvalid() throws TresosDBException {
		// Only the bit is cleared, so getMaxLength still returns the old number while
		// isMaxLengthValid reports false.
		m_validMask &= ~1; // clear flag
		this.dbSave();
	}

	@Override
	public synchronized void setMinLength(final long minLength) throws TresosDBException {
		m_minLength = minLength;
		// Sets bit 2, keeping bit 1 for maxLength unchanged.
		m_validMask |= 2;
		this.dbSave();
	}

	@Override
	public synchronized long getMinLength() {
		return m_minLength;
	}

	@Override
	public synchronized long getValidMinLength() throws TresosDBException {
		if (!isMinLengthValid()) {
			throw this.newInvalidQueryException("MinLength");
		}
		return this.getMinLength();
	}

	@Override
	public synchronized boolean isMinLengthValid() {
		return ((m_validMask & 2) == 2);
	}

	@Override
	public synchronized boolean isMinLengthOptional() {
		return true;
	}

	@Override
	public synchronized void setMinLengthInvalid() throws TresosDBException {
		// The old value stays in m_minLength; only getValidMinLength starts throwing.
		m_validMask &= ~2; // clear flag
		this.dbSave();
	}

	@Override
	public synchronized void setMax(final String max) throws TresosDBException {
		// Bounds are kept as strings with no parsing here; passing null has the same effect as
		// setMaxInvalid.
		m_max = max;
		this.dbSave();
	}

	@Override
	public synchronized String getMax() {
		return m_max;
	}

	@Override
	public synchronized String getValidMax() throws TresosDBException {
		if (!isMaxValid()) {
			throw this.newInvalidQueryException("Max");
		}
		return this.getMax();
	}

	@Override
	public synchronized boolean isMaxValid() {
		return m_max != null;
	}

	@Override
	public synchronized boolean isMaxOptional() {
		return true;
	}

	@Override
	public synchronized void setMaxInvalid() throws TresosDBException {
		m_max = null;
		this.dbSave();
	}

	@Override
	public synchronized void setMaxIntervalType(final IntervalTypeEnum maxIntervalType) throws TresosDBException {
		m_maxIntervalType = maxIntervalType;
		this.dbSave();
	}

	@Override
	public synchronized IntervalTypeEnum getMaxIntervalType() {
		return m_maxIntervalType;
	}

	@Override
	public synchronized IntervalTypeEnum getValidMaxIntervalType() throws TresosDBException {
		if (!isMaxIntervalTypeValid()) {
			throw this.newInvalidQueryException("MaxIntervalType");
		}
		return this.getMaxIntervalType();
	}

	@Override
	public synchronized boolean isMaxIntervalTypeValid() {
		return m_maxIntervalType != null;
	}

	@Override
	public synchronized boolean isMaxIntervalTypeOptional() {
		return true;
	}

	@Override
	public synchronized void setMaxIntervalTypeInvalid() throws TresosDBException {
		m_maxIntervalType = null;
		this.dbSave();
	}

	@Override
	public synchronized void setMin(final String min) throws TresosDBException {
		// As with setMax, a null argument marks the lower bound invalid.
		m_min = min;
		this.dbSave();
	}

	@Override
	public synchronized String getMin() {
		return m_min;
	}

	@Override
	public synchronized String getValidMin() throws TresosDBException {
		if (!isMinValid()) {
			throw this.newInvalidQueryException("Min");
		}
		return this.getMin();
	}

	@Override
	public synchronized boolean isMinValid() {
		return m_min != null;
	}

	@Override
	public synchronized boolean isMinOptional() {
		return true;
	}

	@Override
	public synchronized void setMinInvalid() throws TresosDBException {
		m_min = null;
		this.dbSave();
	}

	@Override
	public synchronized void setMinIntervalType(final IntervalTypeEnum minIntervalType) throws TresosDBException {
		m_minIntervalType = minIntervalType;
		this.dbSave();
	}

	@Override
	public synchronized IntervalTypeEnum getMinIntervalType() {
		return m_minIntervalType;
	}

	@Override
	public synchronized IntervalTypeEnum getValidMinIntervalType() throws TresosDBException {
		if (!isMinIntervalTypeValid()) {
			throw this.newInvalidQueryException("MinIntervalType");
		}
		return this.getMinIntervalType();
	}

	@Override
	public synchronized boolean isMinIntervalTypeValid() {
		return m_minIntervalType != null;
	}

	@Override
	public synchronized boolean isMinIntervalTypeOptional() {
		return true;
	}

	@Override
	public synchronized void setMinIntervalTypeInvalid() throws TresosDBException {
		m_minIntervalType = null;
		this.dbSave();
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// An empty list: no parent types are declared for this element.
		return Arrays.asList();
	}
	@Override
	public IClassEntity modelGetParent() {
		// With no parent, modelHasParent is always false for this class unless a subclass
		// overrides this method.
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// The verifier's own method performs the checks; a null or foreign verifier is only
		// recorded in status, nothing is recorded when status is null, and the recursive flag is
		// not read here.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyAbstractValueRestriction(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.modelrestrictiontypes.AbstractValueRestriction"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName() ,"lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.modelrestrictiontypes.AbstractValueRestriction"));
			}
		}
	}



}
