package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames {
	private IDataPrototypeTransformationProps m_dataPrototypeTransformationProps = null;

	private IAutosarDataType m_autosarDataType = null;

	private IApplicationCompositeElementDataPrototype m_applicationCompositeElementDataPrototype = null;

	/**
	 * Null is always allowed. An attached entity without a model parent is rejected. When both
	 * sides are attached, they must share the same TresosDB instance, which is compared by
	 * identity.
	 */
	private void checkSetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException {
		if (dataPrototypeTransformationProps == null) {
			return;
		}
		if (dbGetTresosDB() != null) {
			if (!modelHasParent()) {
				throw new TresosDBException(3, "Cannot set parent of root entity");
			}
		}
		if (dbGetTresosDB() != null && dataPrototypeTransformationProps.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != dataPrototypeTransformationProps.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Unset the current DataPrototypeTransformationProps.
	 *
	 * @throws TresosDBException
	 * 			If any database constraints are violated.
	 */
	protected void unsetAllDataPrototypeTransformationProps() throws TresosDBException {
		// Goes through the public setter, so the inverse side is cleaned up and this entity is
		// deleted and detached.
		setDataPrototypeTransformationProps(null);
	}

	@Override
	public IDataPrototypeTransformationProps getDataPrototypeTransformationProps() throws TresosDBException {
		dbLoadDataPrototypeTransformationProps(false);
		return m_dataPrototypeTransformationProps;
	}

	@Override
	public IDataPrototypeTransformationProps getValidDataPrototypeTransformationProps() throws TresosDBException {
		// Throws when the relation is absent. The check and the get both trigger the lazy load.
		if (!isDataPrototypeTransformationPropsValid()) {
			throw newInvalidQueryException("DataPrototypeTransformationProps");
		}
		return getDataPrototypeTransformationProps();
	}

	@Override
	public boolean isDataPrototypeTransformationPropsValid() throws TresosDBException {
		dbLoadDataPrototypeTransformationProps(false);
		return (m_dataPrototypeTransformationProps != null);
	}

	/**
	 * The relation is always optional, so null is a legal state.
	 */
	@Override
	public boolean isDataPrototypeTransformationPropsOptional() {
		return true;
	}

	private void dbSetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException {
		dbSetDataPrototypeTransformationProps(dataPrototypeTransformationProps, 3);
	}

	private void dbSetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, int ref) throws TresosDBException {
	}

	private void dbUnsetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) {
		// Clearing this reference deletes the entire SwDataDefProps entity, not only the link.
		dbDelete();
	}

	/**
	 * Load the DataPrototypeTransformationProps (if not isLoaded() and isPersistent()).
	 *
	 * @throws TresosDBException
	 * 			If the creation of a prepared statement failed.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadDataPrototypeTransformationProps(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// The flag check, the query and the flag update run under the accessor lock. Threads
			// sharing the accessor therefore never load the same relation twice or see it half
			// built.
			synchronized (accessor) {
				// The loaded flag is kept per entity type, not per instance. One query fills this
				// field on every cached SwDataDefProps, so later calls on other instances skip the
				// database. Passing recurse forces a reload.
				if (recurse || !cache.isLoaded(dbGetType(), 22)) {
					// An empty column list builds the join and feeds the class loader. Both must
					// see the same list.
					final List<String> dbLoadAttributesDataPrototypeTransformationProps = Arrays.asList();
					// The statement is cached under this name and created only on the first miss.
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadDataPrototypeTransformationProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadDataPrototypeTransformationProps", accessor.createSelectIdsFromJoin("SYS2_DataPrototypeTransformationProps", "ID", null, "CMN2_SwDataDefProps", "ID", "SwDataDefProps_DataPrototypeTransformationProps_ID", dbLoadAttributesDataPrototypeTransformationProps.toArray(new String[dbLoadAttributesDataPrototypeTransformationProps.size()])));
						}
						final List<Pair<Long, IDataPrototypeTransformationProps>> referencedIds = new ArrayList<>();
						// Recursive calls
						DataPrototypeTransformationProps.dbClassLoadDataPrototypeTransformationProps(m_tresosDB, query, dbLoadAttributesDataPrototypeTransformationProps, recurse, referencedIds);
						/*
						 * Construct result
						 */
						m_dataPrototypeTransformationProps = null;
						// Ids missing from the cache trigger the class-wide SwDataDefProps load at
						// most once per pass, however many ids miss.
						boolean isDbClassLoadSwDataDefProps = false;
						for (Pair<Long, IDataPrototypeTransformationProps> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							// The id is that of a SwDataDefProps row, so it is looked up under
							// this type. The pair's second value is the referenced object.
							ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							// Assure the other side is loaded
							if (other == null && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								// If the entity is still absent after the class load, or is
								// another ISwDataDefProps implementation, this entry is skipped.
								other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							}
							// In case we are dealing with a "mixed" setup here:
							if (other instanceof SwDataDefProps) {
								((SwDataDefProps) other).m_dataPrototypeTransformationProps = (IDataPrototypeTransformationProps) referencedId.getLast();
							}
						}
						// The flag is set only after every field is filled. If an exception occurs
						// first, the flag stays unset and the next access retries the load.
						cache.setLoaded(dbGetType(), 22);
					} catch (TresosDBException e) {
						// Load errors are queued, not thrown, so the getters still return. The
						// field may be null then, because it is cleared before the loop.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves the DataPrototypeTransformationProps to the database (if set and isPersistent()).
	 *
	 * @param ref
	 * 			The action to perform if the previous data had some links.
	 *
	 * @throws TresosDBException
	 * 			If the save fails.
	 *
	 * @see #dbSetDataPrototypeTransformationProps
	 */
	protected void dbSaveDataPrototypeTransformationProps(int ref) throws TresosDBException {
		// Only a persistent entity with a set reference writes anything. An unset relation saves
		// nothing here.
		if (dbIsPersistent() && m_dataPrototypeTransformationProps != null) {
			dbSetDataPrototypeTransformationProps(m_dataPrototypeTransformationProps, ref);
		}
	}

	protected void setAutosarDataType_(IAutosarDataType autosarDataType) {
		setAutosarDataType(autosarDataType);
	}

	/**
	 * The cast assumes the stored data type is an AbstractAutosarDataType.
	 */
	protected AbstractAutosarDataType getAutosarDataType_() {
		dbLoadAutosarDataType(false);
		return (AbstractAutosarDataType) m_autosarDataType;
	}

	/**
	 * Sets the AutosarDataType and updates the (almost) inverse SwDataDefProps.
	 */
	@Override
	public void setAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		dbLoadAutosarDataType(false);
		// Identity comparison. Setting the current value again returns before the checks, so it
		// never throws.
		if (m_autosarDataType == autosarDataType) {
			return;
		}

		// The check runs before any change, so a rejected value leaves both sides untouched.
		checkSetAutosarDataType(autosarDataType);

		nonRecursiveSetAutosarDataType(autosarDataType);
	}

	/**
	 * This method sets the AutosarDataType without the checks of
	 * {@link #setAutosarDataType(IAutosarDataType)}. It is used by that method for the actual set of the AutosarDataType.
	 * <p>
	 * Only use this method if you know what you are doing!
	 * </p>
	 * This method is externally usable to "set" the AutosarDataType from the
	 * inverse side. Therefore this method is not declared as "protected"
	 * or "package protected".
	 */
	public void nonRecursiveSetAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		dbLoadAutosarDataType(false);
		if (m_autosarDataType == autosarDataType) {
			return;
		}

		// Order matters here. The old target's back reference is cleared first. On null this
		// entity is deleted and detached. Then the new target is taken from any previous owner,
		// and only after that linked back to this.
		final IAutosarDataType old = m_autosarDataType;

		/*
		 * Get rid of the old inverse reference
		 */
		if (old instanceof AbstractAutosarDataType) {
			((AbstractAutosarDataType) old).nonRecursiveSetSwDataDefProps(null);
		}

		// In this case, the relation has to be removed
		if(autosarDataType == null) {
			// Passing null removes the relation and deletes this whole SwDataDefProps through
			// dbUnsetAutosarDataType. If the field is already null, the early return above skips
			// the delete.
			m_autosarDataType = null;

			dbUnsetAutosarDataType(old);

			// Detach from the database
			dbSetTresosDB(null);
		}

		// 1:1 connection - so no updates with setXXX()
		m_autosarDataType = autosarDataType;

		// A data type holds at most one SwDataDefProps. Any previous owner is unlinked, and
		// through its null branch that owner is also deleted and detached from its database.
		if (m_autosarDataType != null) {
			/*
			 * If the referenced side (AutosarDataType) already has a connection, get rid of that.
			 */
			if (m_autosarDataType.getSwDataDefProps() instanceof SwDataDefProps) {
				((SwDataDefProps) m_autosarDataType.getSwDataDefProps()).nonRecursiveSetAutosarDataType(null);
			}

			// The back link is set only after the previous owner has been cleared. That owner's
			// nonRecursiveSetAutosarDataType(null) calls nonRecursiveSetSwDataDefProps(null) on
			// this same target, so linking first would wipe the new link.
			if (m_autosarDataType instanceof AbstractAutosarDataType) {
				((AbstractAutosarDataType) m_autosarDataType).nonRecursiveSetSwDataDefProps(this);
			}

			// This entity takes over the target's TresosDB, which is null when the target is not
			// attached. The database check in checkSetAutosarDataType only applies when both sides
			// are already attached.
			dbSetTresosDB(m_autosarDataType.dbGetTresosDB());
			dbSetAutosarDataType(m_autosarDataType);
		}
	}

	/**
	 * Same rules as for the transformation props: null passes, an attached root is rejected, and
	 * the TresosDB must be identical when both sides are attached.
	 */
	private void checkSetAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		if (autosarDataType == null) {
			return;
		}
		if (dbGetTresosDB() != null) {
			if (!modelHasParent()) {
				throw new TresosDBException(3, "Cannot set parent of root entity");
			}
		}
		if (dbGetTresosDB() != null && autosarDataType.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != autosarDataType.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Unset the current AutosarDataType.
	 *
	 * @throws TresosDBException
	 * 			If any database constraints are violated.
	 */
	protected void unsetAllAutosarDataType() throws TresosDBException {
		// Through the public setter, so the inverse is cleaned up and this entity is deleted and
		// detached.
		setAutosarDataType(null);
	}

	@Override
	public IAutosarDataType getAutosarDataType() throws TresosDBException {
		dbLoadAutosarDataType(false);
		return m_autosarDataType;
	}

	@Override
	public IAutosarDataType getValidAutosarDataType() throws TresosDBException {
		// Throws when no data type is set, after the lazy load.
		if (!isAutosarDataTypeValid()) {
			throw newInvalidQueryException("AutosarDataType");
		}
		return getAutosarDataType();
	}

	@Override
	public boolean isAutosarDataTypeValid() throws TresosDBException {
		dbLoadAutosarDataType(false);
		return (m_autosarDataType != null);
	}

	@Override
	public boolean isAutosarDataTypeOptional() {
		return true;
	}

	private void dbSetAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		dbSetAutosarDataType(autosarDataType, 3);
	}

	private void dbSetAutosarDataType(IAutosarDataType autosarDataType, int ref) throws TresosDBException {
	}

	private void dbUnsetAutosarDataType(IAutosarDataType autosarDataType) {
		// Unsetting the data type deletes this SwDataDefProps entity as a whole.
		dbDelete();
	}

	/**
	 * Load the AutosarDataType (if not isLoaded() and isPersistent()).
	 *
	 * @throws TresosDBException
	 * 			If the creation of a prepared statement failed.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadAutosarDataType(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// This flag is per type, like the one for the transformation props. A load fills
				// m_autosarDataType on all cached SwDataDefProps.
				if (recurse || !cache.isLoaded(dbGetType(), 23)) {
					// The same list builds the join query and drives the class loader, so both
					// must keep the same columns.
					final List<String> dbLoadAttributesAutosarDataType = Arrays.asList(new String[] { "category", "uuid", "shortName", "dynamicArraySizeProfile", "typeEmitter", "dynamicArraySizeProfile", "isStructWithOptionalElement" });
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadAutosarDataType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadAutosarDataType",
								accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "CMN2_SwDataDefProps", "ID", "SwDataDefProps_AutosarDataType_ID", dbLoadAttributesAutosarDataType.toArray(new String[dbLoadAttributesAutosarDataType.size()])));
						}
						final List<Pair<Long, IAutosarDataType>> referencedIds = new ArrayList<>();
						// Recursive calls
						AbstractAutosarDataType.dbClassLoadAbstractAutosarDataType(m_tresosDB, query, dbLoadAttributesAutosarDataType, recurse, referencedIds);
						/*
						 * Construct result
						 */
						m_autosarDataType = null;
						boolean isDbClassLoadSwDataDefProps = false;
						for (Pair<Long, IAutosarDataType> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							// Assure the other side is loaded
							if (other == null && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							}
							// In case we are dealing with a "mixed" setup here:
							if (other instanceof SwDataDefProps) {
								((SwDataDefProps) other).m_autosarDataType = (IAutosarDataType) referencedId.getLast();
							}
						}
						// The flag is set only after all fields are assigned. A failure leaves it
						// unset, so the next access loads again.
						cache.setLoaded(dbGetType(), 23);
					} catch (TresosDBException e) {
						// Queued instead of thrown. The field may be left null, because it is
						// cleared before the loop.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves the AutosarDataType to the database (if set and isPersistent()).
	 *
	 * @param ref
	 * 			The action to perform if the previous data had some links.
	 *
	 * @throws TresosDBException
	 * 			If the save fails.
	 *
	 * @see #dbSetAutosarDataType
	 */
	protected void dbSaveAutosarDataType(int ref) throws TresosDBException {
		// Writes only when persistent and a data type is set.
		if (dbIsPersistent() && m_autosarDataType != null) {
			dbSetAutosarDataType(m_autosarDataType, ref);
		}
	}

	protected void setApplicationCompositeElementDataPrototype_(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) {
		setApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
	}

	/**
	 * The cast assumes the stored prototype is an
	 * AbstractApplicationCompositeElementDataPrototype.
	 */
	protected AbstractApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype_() {
		dbLoadApplicationCompositeElementDataPrototype(false);
		return (AbstractApplicationCompositeElementDataPrototype) m_applicationCompositeElementDataPrototype;
	}

	/**
	 * Sets the ApplicationCompositeElementDataPrototype and updates the (almost) inverse SwDataDefProps.
	 */
	@Override
	public void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
		dbLoadApplicationCompositeElementDataPrototype(false);
		// Identity comparison. Re-setting the current value skips the checks.
		if (m_applicationCompositeElementDataPrototype == applicationCompositeElementDataPrototype) {
			return;
		}

		// Checked before anything changes, so a rejected value leaves both sides as they were.
		checkSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);

		nonRecursiveSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
	}

	/**
	 * This method sets the ApplicationCompositeElementDataPrototype without the checks of
	 * {@link #setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype)}. It is used by that method for the actual set of the ApplicationCompositeElementDataPrototype.
	 * <p>
	 * Only use this method if you know what you are doing!
	 * </p>
	 * This method is externally usable to "set" the ApplicationCompositeElementDataPrototype from the
	 * inverse side. Therefore this method is not declared as "protected"
	 * or "package protected".
	 */
	public void nonRecursiveSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
		dbLoadApplicationCompositeElementDataPrototype(false);
		if (m_applicationCompositeElementDataPrototype == applicationCompositeElementDataPrototype) {
			return;
		}

		final IApplicationCompositeElementDataPrototype old = m_applicationCompositeElementDataPrototype;

		/*
		 * Get rid of the old inverse reference
		 */
		if (old instanceof AbstractApplicationCompositeElementDataPrototype) {
			((AbstractApplicationCompositeElementDataPrototype) old).nonRecursiveSetSwDataDefProps(null);
		}

		// In this case, the relation has to be removed
		if(applicationCompositeElementDataPrototype == null) {
			// Null deletes this entity and detaches it. A repeated null call returns early and
			// deletes nothing.
			m_applicationCompositeElementDataPrototype = null;

			dbUnsetApplicationCompositeElementDataPrototype(old);

			// Detach from the database
			dbSetTresosDB(null);
		}

		// 1:1 connection - so no updates with setXXX()
		m_applicationCompositeElementDataPrototype = applicationCompositeElementDataPrototype;

		// One SwDataDefProps per prototype. A previous owner is unlinked, and in its null branch
		// it is also deleted and detached.
		if (m_applicationCompositeElementDataPrototype != null) {
			/*
			 * If the referenced side (ApplicationCompositeElementDataPrototype) already has a connection, get rid of that.
			 */
			if (m_applicationCompositeElementDataPrototype.getSwDataDefProps() instanceof SwDataDefProps) {
				((SwDataDefProps) m_applicationCompositeElementDataPrototype.getSwDataDefProps()).nonRecursiveSetApplicationCompositeElementDataPrototype(null);
			}

			// The back link is set after the previous owner was cleared. Clearing that owner
			// resets the same target's SwDataDefProps to null, so the other order would lose the
			// new link.
			if (m_applicationCompositeElementDataPrototype instanceof AbstractApplicationCompositeElementDataPrototype) {
				((AbstractApplicationCompositeElementDataPrototype) m_applicationCompositeElementDataPrototype).nonRecursiveSetSwDataDefProps(this);
			}

			dbSetTresosDB(m_applicationCompositeElementDataPrototype.dbGetTresosDB());
			dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
		}
	}

	/**
	 * Same rules: null passes, an attached root is rejected, and both sides must share the
	 * TresosDB when both are attached.
	 */
	private void checkSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
		if (applicationCompositeElementDataPrototype == null) {
			return;
		}
		if (dbGetTresosDB() != null) {
			if (!modelHasParent()) {
				throw new TresosDBException(3, "Cannot set parent of root entity");
			}
		}
		if (dbGetTresosDB() != null && applicationCompositeElementDataPrototype.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != applicationCompositeElementDataPrototype.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Unset the current ApplicationCompositeElementDataPrototype.
	 *
	 * @throws TresosDBException
	 * 			If any database constraints are violated.
	 */
	protected void unsetAllApplicationCompositeElementDataPrototype() throws TresosDBException {
		// Through the public setter, so the inverse is cleaned up and this entity is deleted and
		// detached.
		setApplicationCompositeElementDataPrototype(null);
	}

	@Override
	public IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype() throws TresosDBException {
		dbLoadApplicationCompositeElementDataPrototype(false);
		return m_applicationCompositeElementDataPrototype;
	}

	@Override
	public IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype() throws TresosDBException {
		// Throws when no prototype is set, after the lazy load.
		if (!isApplicationCompositeElementDataPrototypeValid()) {
			throw newInvalidQueryException("ApplicationCompositeElementDataPrototype");
		}
		return getApplicationCompositeElementDataPrototype();
	}

	@Override
	public boolean isApplicationCompositeElementDataPrototypeValid() throws TresosDBException {
		dbLoadApplicationCompositeElementDataPrototype(false);
		return (m_applicationCompositeElementDataPrototype != null);
	}

	@Override
	public boolean isApplicationCompositeElementDataPrototypeOptional() {
		return true;
	}

	private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
		dbSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype, 3);
	}

	private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, int ref) throws TresosDBException {
	}

	private void dbUnsetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) {
		// Unsetting the prototype deletes this SwDataDefProps entity as a whole.
		dbDelete();
	}

	/**
	 * Load the ApplicationCompositeElementDataPrototype (if not isLoaded() and isPersistent()).
	 *
	 * @throws TresosDBException
	 * 			If the creation of a prepared statement failed.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadApplicationCompositeElementDataPrototype(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// This flag is per type. A load fills the prototype field on all cached
				// SwDataDefProps.
				if (recurse || !cache.isLoaded(dbGetType(), 24)) {
					// The same list builds the join query and drives the class loader, so both
					// must keep the same columns.
					final List<String> dbLoadAttributesApplicationCompositeElementDataPrototype = Arrays.asList(new String[] { "category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional" });
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadApplicationCompositeElementDataPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadApplicationCompositeElementDataPrototype",
								accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "CMN2_SwDataDefProps", "ID", "SwDataDefProps_ApplicationCompositeElementDataPrototype_ID", dbLoadAttributesApplicationCompositeElementDataPrototype.toArray(new String[dbLoadAttributesApplicationCompositeElementDataPrototype.size()])));
						}
						final List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<>();
						// Recursive calls
						AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesApplicationCompositeElementDataPrototype, recurse, referencedIds);
						/*
						 * Construct result
						 */
						m_applicationCompositeElementDataPrototype = null;
						boolean isDbClassLoadSwDataDefProps = false;
						for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							// Assure the other side is loaded
							if (other == null && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							}
							// In case we are dealing with a "mixed" setup here:
							if (other instanceof SwDataDefProps) {
								((SwDataDefProps) other).m_applicationCompositeElementDataPrototype = (IApplicationCompositeElementDataPrototype) referencedId.getLast();
							}
						}
						// The flag is set only after all fields are assigned. A failure leaves it
						// unset, so the next access retries.
						cache.setLoaded(dbGetType(), 24);
					} catch (TresosDBException e) {
						// Queued instead of thrown. The field may be left null after a failure.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves the ApplicationCompositeElementDataPrototype to the database (if set and isPersistent()).
	 *
	 * @param ref
	 * 			The action to perform if the previous data had some links.
	 *
	 * @throws TresosDBException
	 * 			If the save fails.
	 *
	 * @see #dbSetApplicationCompositeElementDataPrototype
	 */
	protected void dbSaveApplicationCompositeElementDataPrototype(int ref) throws TresosDBException {
		// Writes only when persistent and a prototype is set.
		if (dbIsPersistent() && m_applicationCompositeElementDataPrototype != null) {
			dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype, ref);
		}
	}

	protected void setAutosarDataPrototype_(IAutosarDataPrototype autosarDataPrototype) {
		setAutosarDataPrototype(autosarDataPrototype);
	}

}
