package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Value specification with three optional single references: data definition properties and the
 * spec that uses it as ROM or RAM block init value. Each reference is loaded lazily from the
 * database on first access.
 */
public abstract class AbstractValueSpecification extends AbstractARObject implements IPersistentEntity, IValueSpecification, IConstants, IModelElementNames {

	private ISwDataDefProps m_swDataDefProps = null;
	private INvProvideComSpec m_nvProvideComSpecOfRomBlockInitValue = null;

	private INvProvideComSpec m_nvProvideComSpecOfRamBlockInitValue = null;

	@Override
	public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException {
		if (!isSwDataDefPropsValid())
			throw newInvalidQueryException("SwDataDefProps");
		return getSwDataDefProps();
	}

	@Override
	public boolean isSwDataDefPropsValid() throws TresosDBException {
		dbLoadSwDataDefProps(false);

		return (m_swDataDefProps != null);
	}

	@Override
	public boolean isSwDataDefPropsOptional() {
		return true;
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbSetSwDataDefProps(swDataDefProps, 3);
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int associationType) throws TresosDBException {
	}

	private void dbUnsetSwDataDefProps(ISwDataDefProps swDataDefProps) {
		dbDelete();
	}

	protected void dbLoadSwDataDefProps(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dba.getPersistentEntityCache();
		// The flag check, the query and the flag update all run under the accessor lock, so two
		// threads cannot both run the load for the same slot.
		synchronized (dba) {
			// The loaded flag is kept per entity type and per slot; after it is set, calls without
			// recurse return at once, while recurse always queries again.
			if (!recurse && cache.isLoaded(dbGetType(), 15))
				return;

			// The same list is used to build the select and is passed to the class loader, so both
			// work from the same attribute names.
			List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] { "additionalNativeTypeQualifier", "displayFormat",
					"stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize",
					"displayPresentation", "mcFunction", "swInterpolationMethod" });
			PreparedStatement query = dba.getPreparedStatement("AbstractValueSpecification_dbLoadSwDataDefProps");
			try {
				// The statement is cached by name in the accessor and built only on the first
				// load.
				if (query == null)
					query = dba.createPreparedStatement("AbstractValueSpecification_dbLoadSwDataDefProps", dba.createSelectIdsFromJoin("CMN2_SwDataDefProps", "ID",
							null, "CMN2_ValueSpecification", "ID", "ValueSpecification_SwDataDefProps_ID", dbLoadAttributesSwDataDefProps
									.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));

				List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<>();
				SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
				// Only this instance's field is cleared before the pairs are applied; other cached
				// instances keep their current value unless a pair names them.
				m_swDataDefProps = null;
				boolean isDbClassLoadAbstractValueSpecification = false;
				// Each returned pair is applied to the cached value specification it names, not
				// only to this one, so one query fills this field for every loaded instance.
				for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					// The whole value specification class is loaded at most once per call, and
					// only when a referenced id is not yet cached; the lookup is then retried
					// once.
					if (other == null && !isDbClassLoadAbstractValueSpecification) {
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					}
					// Ids that are still not cached after the class load are skipped, so their
					// field stays as it was.
					if (other instanceof AbstractValueSpecification) // if null we were not able to load it  
						((AbstractValueSpecification) other).m_swDataDefProps = (ISwDataDefProps) referencedId.getLast();
				}

				cache.setLoaded(dbGetType(), 15);
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
		}
	}

	protected void dbSaveSwDataDefProps(int mode) throws TresosDBException {
		// Writes nothing for transient entities or when the reference is null.
		if (dbIsPersistent() && m_swDataDefProps != null)
			dbSetSwDataDefProps(m_swDataDefProps, mode);
	}

	protected void setNvProvideComSpecOfRomBlockInitValue_(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue) {
		setNvProvideComSpecOfRomBlockInitValue(nvProvideComSpecOfRomBlockInitValue);
	}

	protected NvProvideComSpec getNvProvideComSpecOfRomBlockInitValue_() {
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);

		return (NvProvideComSpec) m_nvProvideComSpecOfRomBlockInitValue;
	}

	@Override
	public void setNvProvideComSpecOfRomBlockInitValue(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue) throws TresosDBException {
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);

		// Identity comparison: setting the same spec again does nothing, and setting null when the
		// field is already null also does nothing.
		if (m_nvProvideComSpecOfRomBlockInitValue == nvProvideComSpecOfRomBlockInitValue)
			return;
		// Only the public setter runs these checks; the non-recursive setter skips them.
		checkSetNvProvideComSpecOfRomBlockInitValue(nvProvideComSpecOfRomBlockInitValue);
		nonRecursiveSetNvProvideComSpecOfRomBlockInitValue(nvProvideComSpecOfRomBlockInitValue);
	}

	public void nonRecursiveSetNvProvideComSpecOfRomBlockInitValue(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue) throws TresosDBException {
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);

		if (m_nvProvideComSpecOfRomBlockInitValue == nvProvideComSpecOfRomBlockInitValue)
			return;

		// The old spec's back reference is cleared through its non-recursive setter, which does
		// not call back into this one.
		INvProvideComSpec old = m_nvProvideComSpecOfRomBlockInitValue;
		if (old instanceof NvProvideComSpec)
			((NvProvideComSpec) old).nonRecursiveSetRomBlockInitValue(null);

		// With null, the link is removed, the entity is deleted through dbDelete and detached from
		// its TresosDB; the assignment below leaves the field null.
		if (nvProvideComSpecOfRomBlockInitValue == null) {
			m_nvProvideComSpecOfRomBlockInitValue = null;
			dbUnsetNvProvideComSpecOfRomBlockInitValue(old);
			dbSetTresosDB(null);
		}

		m_nvProvideComSpecOfRomBlockInitValue = nvProvideComSpecOfRomBlockInitValue;
		if (m_nvProvideComSpecOfRomBlockInitValue != null) {
			// The new spec may already point to another value specification; that one is unlinked
			// first, so the spec ends up referring only to this value.
			if (m_nvProvideComSpecOfRomBlockInitValue.getRomBlockInitValue() instanceof AbstractValueSpecification)
				((AbstractValueSpecification) m_nvProvideComSpecOfRomBlockInitValue.getRomBlockInitValue())
						.nonRecursiveSetNvProvideComSpecOfRomBlockInitValue(null);
			if (m_nvProvideComSpecOfRomBlockInitValue instanceof NvProvideComSpec)
				((NvProvideComSpec) m_nvProvideComSpecOfRomBlockInitValue).nonRecursiveSetRomBlockInitValue(this);

			// This value takes the TresosDB of the spec it is attached to.
			dbSetTresosDB(m_nvProvideComSpecOfRomBlockInitValue.dbGetTresosDB());
			dbSetNvProvideComSpecOfRomBlockInitValue(m_nvProvideComSpecOfRomBlockInitValue);
		}
	}

	private void checkSetNvProvideComSpecOfRomBlockInitValue(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue) throws TresosDBException {
		// Null always passes, because unsetting needs no checks.
		if (nvProvideComSpecOfRomBlockInitValue == null)
			return;
		// An entity that is already in a TresosDB and has no parent is a root and cannot be given
		// one.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(3, "Cannot set parent of root entity");
		// The cross-database check applies only when both sides already belong to a TresosDB; if
		// either side is unattached, the reference is accepted.
		if (dbGetTresosDB() != null && nvProvideComSpecOfRomBlockInitValue.dbGetTresosDB() != null
				&& dbGetTresosDB() != nvProvideComSpecOfRomBlockInitValue.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clearing goes through the public setter, so the spec's back reference is cleared as well.
	 */
	protected void unsetAllNvProvideComSpecOfRomBlockInitValue() throws TresosDBException {
		setNvProvideComSpecOfRomBlockInitValue(null);
	}

	@Override
	public INvProvideComSpec getNvProvideComSpecOfRomBlockInitValue() throws TresosDBException {
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);
		return m_nvProvideComSpecOfRomBlockInitValue;
	}

	@Override
	public INvProvideComSpec getValidNvProvideComSpecOfRomBlockInitValue() throws TresosDBException {
		if (!isNvProvideComSpecOfRomBlockInitValueValid())
			throw newInvalidQueryException("NvProvideComSpecOfRomBlockInitValue");
		return getNvProvideComSpecOfRomBlockInitValue();
	}

	@Override
	public boolean isNvProvideComSpecOfRomBlockInitValueValid() throws TresosDBException {
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);

		return (m_nvProvideComSpecOfRomBlockInitValue != null);
	}

	@Override
	public boolean isNvProvideComSpecOfRomBlockInitValueOptional() {
		return true;
	}

	private void dbSetNvProvideComSpecOfRomBlockInitValue(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue) throws TresosDBException {
		dbSetNvProvideComSpecOfRomBlockInitValue(nvProvideComSpecOfRomBlockInitValue, 3);
	}

	private void dbSetNvProvideComSpecOfRomBlockInitValue(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue, int associationType)
			throws TresosDBException {
	}

	private void dbUnsetNvProvideComSpecOfRomBlockInitValue(INvProvideComSpec nvProvideComSpecOfRomBlockInitValue) {
		dbDelete();
	}

	protected void dbLoadNvProvideComSpecOfRomBlockInitValue(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dba.getPersistentEntityCache();
		synchronized (dba) {
			if (!recurse && cache.isLoaded(dbGetType(), 16))
				return;

			// No attributes beyond the ids are selected; the join includes the port com spec type
			// column.
			List<String> dbLoadAttributesNvProvideComSpecOfRomBlockInitValue = Arrays.asList(new String[0]);
			PreparedStatement query = dba.getPreparedStatement("AbstractValueSpecification_dbLoadNvProvideComSpecOfRomBlockInitValue");
			try {
				if (query == null)
					query = dba.createPreparedStatement(
							"AbstractValueSpecification_dbLoadNvProvideComSpecOfRomBlockInitValue",
							dba.createSelectIdsFromJoin("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", "CMN2_ValueSpecification", "ID",
									"ValueSpecification_NvProvideComSpecOfRomBlockInitValue_ID",
									dbLoadAttributesNvProvideComSpecOfRomBlockInitValue.toArray(new String[dbLoadAttributesNvProvideComSpecOfRomBlockInitValue
											.size()])));

				List<Pair<Long, INvProvideComSpec>> referencedIds = new ArrayList<>();
				NvProvideComSpec.dbClassLoadNvProvideComSpec(m_tresosDB, query, dbLoadAttributesNvProvideComSpecOfRomBlockInitValue, recurse,
						referencedIds);
				m_nvProvideComSpecOfRomBlockInitValue = null;
				boolean isDbClassLoadAbstractValueSpecification = false;
				for (Pair<Long, INvProvideComSpec> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractValueSpecification) {
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractValueSpecification) // if null we were not able to load it  
						((AbstractValueSpecification) other).m_nvProvideComSpecOfRomBlockInitValue = (INvProvideComSpec) referencedId.getLast();
				}

				cache.setLoaded(dbGetType(), 16);
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
		}
	}

	protected void dbSaveNvProvideComSpecOfRomBlockInitValue(int mode) throws TresosDBException {
		// Writes nothing for transient entities or when the reference is null.
		if (dbIsPersistent() && m_nvProvideComSpecOfRomBlockInitValue != null)
			dbSetNvProvideComSpecOfRomBlockInitValue(m_nvProvideComSpecOfRomBlockInitValue, mode);
	}

	protected void setNvProvideComSpecOfRamBlockInitValue_(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue) {
		setNvProvideComSpecOfRamBlockInitValue(nvProvideComSpecOfRamBlockInitValue);
	}

	protected NvProvideComSpec getNvProvideComSpecOfRamBlockInitValue_() {
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);

		return (NvProvideComSpec) m_nvProvideComSpecOfRamBlockInitValue;
	}

	@Override
	public void setNvProvideComSpecOfRamBlockInitValue(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue) throws TresosDBException {
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);

		if (m_nvProvideComSpecOfRamBlockInitValue == nvProvideComSpecOfRamBlockInitValue)
			return;
		checkSetNvProvideComSpecOfRamBlockInitValue(nvProvideComSpecOfRamBlockInitValue);
		nonRecursiveSetNvProvideComSpecOfRamBlockInitValue(nvProvideComSpecOfRamBlockInitValue);
	}

	/**
	 * Mirrors the ROM variant: unlink the old spec, unlink the new spec's previous value, then
	 * link both ways.
	 */
	public void nonRecursiveSetNvProvideComSpecOfRamBlockInitValue(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue) throws TresosDBException {
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);

		if (m_nvProvideComSpecOfRamBlockInitValue == nvProvideComSpecOfRamBlockInitValue)
			return;

		INvProvideComSpec old = m_nvProvideComSpecOfRamBlockInitValue;
		if (old instanceof NvProvideComSpec)
			((NvProvideComSpec) old).nonRecursiveSetRamBlockInitValue(null);

		if (nvProvideComSpecOfRamBlockInitValue == null) {
			m_nvProvideComSpecOfRamBlockInitValue = null;
			dbUnsetNvProvideComSpecOfRamBlockInitValue(old);
			dbSetTresosDB(null);
		}

		m_nvProvideComSpecOfRamBlockInitValue = nvProvideComSpecOfRamBlockInitValue;
		if (m_nvProvideComSpecOfRamBlockInitValue != null) {
			// The new spec's previous RAM init value is unlinked, so the spec refers only to this
			// value.
			if (m_nvProvideComSpecOfRamBlockInitValue.getRamBlockInitValue() instanceof AbstractValueSpecification)
				((AbstractValueSpecification) m_nvProvideComSpecOfRamBlockInitValue.getRamBlockInitValue())
						.nonRecursiveSetNvProvideComSpecOfRamBlockInitValue(null);
			if (m_nvProvideComSpecOfRamBlockInitValue instanceof NvProvideComSpec)
				((NvProvideComSpec) m_nvProvideComSpecOfRamBlockInitValue).nonRecursiveSetRamBlockInitValue(this);

			dbSetTresosDB(m_nvProvideComSpecOfRamBlockInitValue.dbGetTresosDB());
			dbSetNvProvideComSpecOfRamBlockInitValue(m_nvProvideComSpecOfRamBlockInitValue);
		}
	}

	private void checkSetNvProvideComSpecOfRamBlockInitValue(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue) throws TresosDBException {
		if (nvProvideComSpecOfRamBlockInitValue == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(3, "Cannot set parent of root entity");
		// The cross-database check applies only when both sides already belong to a TresosDB.
		if (dbGetTresosDB() != null && nvProvideComSpecOfRamBlockInitValue.dbGetTresosDB() != null
				&& dbGetTresosDB() != nvProvideComSpecOfRamBlockInitValue.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllNvProvideComSpecOfRamBlockInitValue() throws TresosDBException {
		setNvProvideComSpecOfRamBlockInitValue(null);
	}

	@Override
	public INvProvideComSpec getNvProvideComSpecOfRamBlockInitValue() throws TresosDBException {
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);
		return m_nvProvideComSpecOfRamBlockInitValue;
	}

	@Override
	public INvProvideComSpec getValidNvProvideComSpecOfRamBlockInitValue() throws TresosDBException {
		if (!isNvProvideComSpecOfRamBlockInitValueValid())
			throw newInvalidQueryException("NvProvideComSpecOfRamBlockInitValue");
		return getNvProvideComSpecOfRamBlockInitValue();
	}

	@Override
	public boolean isNvProvideComSpecOfRamBlockInitValueValid() throws TresosDBException {
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);

		return (m_nvProvideComSpecOfRamBlockInitValue != null);
	}

	@Override
	public boolean isNvProvideComSpecOfRamBlockInitValueOptional() {
		return true;
	}

	private void dbSetNvProvideComSpecOfRamBlockInitValue(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue) throws TresosDBException {
		dbSetNvProvideComSpecOfRamBlockInitValue(nvProvideComSpecOfRamBlockInitValue, 3);
	}

	private void dbSetNvProvideComSpecOfRamBlockInitValue(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue, int associationType)
			throws TresosDBException {
	}

	private void dbUnsetNvProvideComSpecOfRamBlockInitValue(INvProvideComSpec nvProvideComSpecOfRamBlockInitValue) {
		dbDelete();
	}

	protected void dbLoadNvProvideComSpecOfRamBlockInitValue(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dba.getPersistentEntityCache();
		synchronized (dba) {
			// This slot has its own loaded flag, separate from the ROM slot, even though both
			// query the same tables.
			if (!recurse && cache.isLoaded(dbGetType(), 17))
				return;

			List<String> dbLoadAttributesNvProvideComSpecOfRamBlockInitValue = Arrays.asList(new String[0]);
			PreparedStatement query = dba.getPreparedStatement("AbstractValueSpecification_dbLoadNvProvideComSpecOfRamBlockInitValue");
			try {
				if (query == null)
					query = dba.createPreparedStatement(
							"AbstractValueSpecification_dbLoadNvProvideComSpecOfRamBlockInitValue",
							dba.createSelectIdsFromJoin("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", "CMN2_ValueSpecification", "ID",
									"ValueSpecification_NvProvideComSpecOfRamBlockInitValue_ID",
									dbLoadAttributesNvProvideComSpecOfRamBlockInitValue.toArray(new String[dbLoadAttributesNvProvideComSpecOfRamBlockInitValue
											.size()])));

				List<Pair<Long, INvProvideComSpec>> referencedIds = new ArrayList<>();
				NvProvideComSpec.dbClassLoadNvProvideComSpec(m_tresosDB, query, dbLoadAttributesNvProvideComSpecOfRamBlockInitValue, recurse,
						referencedIds);
				m_nvProvideComSpecOfRamBlockInitValue = null;
				boolean isDbClassLoadAbstractValueSpecification = false;
				// As in the ROM load, each pair updates the cached instance it names, and the
				// class load runs at most once per call.
				for (Pair<Long, INvProvideComSpec> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractValueSpecification) {
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractValueSpecification) // if null we were not able to load it  
						((AbstractValueSpecification) other).m_nvProvideComSpecOfRamBlockInitValue = (INvProvideComSpec) referencedId.getLast();
				}

				cache.setLoaded(dbGetType(), 17);
			} catch (TresosDBException ex) {
				// The failure is queued and the flag stays unset, so the next access runs the
				// query again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
		}
	}

}
