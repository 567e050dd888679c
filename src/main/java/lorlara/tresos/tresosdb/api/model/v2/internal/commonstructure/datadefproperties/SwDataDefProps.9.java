package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent model entity for data definition properties. Each reference is kept in a field,
 * loaded lazily in batches for all cached instances, and written to its own column of
 * CMN2_SwDataDefProps.
 */
public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants,
        IModelElementNames {

	private ISwBitRepresentation m_swBitRepresentation = null;

	protected void dbLoadSwBitRepresentation(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// All loading, writing and cache updates lock the shared accessor. A load writes
			// fields of other SwDataDefProps instances, so it must not run alongside a setter.
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 13)) {
					// The same list builds the query and is passed to the class loader, so both
					// see the same columns in the same order.
					List<String> dbLoadAttributesSwBitRepresentation = Arrays.asList("bitPosition", "numberOfBits");
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwBitRepresentation");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwBitRepresentation", accessor
									.createSelectRow("CMN2_SwBitRepresentation", "ID", null,
											"SwBitRepresentation_SwDataDefProps_ID",
											dbLoadAttributesSwBitRepresentation
													.toArray(new String[dbLoadAttributesSwBitRepresentation.size()])));
						}
						List<Pair<Long, ISwBitRepresentation>> referencedIds = new ArrayList<>();
						SwBitRepresentation.dbClassLoadSwBitRepresentation(m_tresosDB, query,
								dbLoadAttributesSwBitRepresentation, recurse, referencedIds);
						// This is cleared before the results are handed out, so it stays null when
						// no loaded row belongs to this entity.
						m_swBitRepresentation = null;
						boolean isDbClassLoadSwDataDefProps = false;
						// Every owner in the batch is updated, not only this instance. If an owner
						// id is not cached yet, the whole SwDataDefProps class is loaded at most
						// once per call, and the cache is looked up again.
						for (Pair<Long, ISwBitRepresentation> referencedId : referencedIds) { // hand the loaded values to their owning entities
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSwDataDefProps) {
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							}
							// This is also false for null. An id with no cached owner, even after
							// the class load, is skipped.
							if (other instanceof SwDataDefProps) {
								((SwDataDefProps) other).m_swBitRepresentation = referencedId.getLast();
							}
						}
						// Once this is marked loaded, later calls with recurse false run no query.
						// The results above already reached every cached owner, so none of them
						// needs its own query.
						cache.setLoaded(dbGetType(), 13);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Nothing is written for non-persistent entities or when no bit representation is held.
	 */
	protected void dbSaveSwBitRepresentation(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swBitRepresentation != null) {
			dbSetSwBitRepresentation(m_swBitRepresentation, ref);
		}
	}

	/*
	 * ------------------------------------------------------------------------
	 * IMPLEMENTATIONDATATYPE
	 * ------------------------------------------------------------------------
	 */
	
	protected void setImplementationDataType_(IImplementationDataType implementationDataType) {
		// TresosDBException from the setter propagates unchanged. No throws clause is needed here,
		// so it is unchecked.
		setImplementationDataType(implementationDataType);
	}
	
	/**
	 * The cast fails if the reference holds an IImplementationDataType of another class.
	 */
	protected ImplementationDataType getImplementationDataType_() {
		dbLoadImplementationDataType(false);
		checkImplementationDataType();
		return (ImplementationDataType)m_implementationDataType;
	}

	private IImplementationDataType m_implementationDataType = null;

	@Override
	public void setImplementationDataType(IImplementationDataType implementationDataType)
			throws TresosDBException {
		dbLoadImplementationDataType(false);
		// Loading first makes the comparison run against the stored value. Setting the current
		// value again performs no database write.
		if (m_implementationDataType == implementationDataType) {
			return;
		}
		checkSetImplementationDataType(implementationDataType);
		// The old column value is cleared before the new one is written.
		// dbSetImplementationDataType skips the write while the flag is still set.
		if (m_implementationDataType != null) {
			dbUnsetImplementationDataType(m_implementationDataType);
		}
		m_implementationDataType = implementationDataType;
		if (m_implementationDataType != null) {
			dbSetImplementationDataType(m_implementationDataType);
		}
	}

	private void checkSetImplementationDataType(IImplementationDataType implementationDataType)
			throws TresosDBException {
		if (implementationDataType == null) {
			return;
		}
		// A reference is rejected only when both sides belong to a database and those databases
		// differ. Detached entities may be linked freely.
		if (dbGetTresosDB() != null && implementationDataType.dbGetTresosDB() != null
				&& dbGetTresosDB() != implementationDataType.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllImplementationDataType() throws TresosDBException {
		setImplementationDataType(null);
	}

	@Override
	public IImplementationDataType getImplementationDataType() throws TresosDBException {
		dbLoadImplementationDataType(false);
		checkImplementationDataType();
		return m_implementationDataType;
	}
	
	@Override
	public IImplementationDataType getValidImplementationDataType() throws TresosDBException {
		// This throws the invalid-query exception instead of returning null when no type is
		// referenced.
		if (!isImplementationDataTypeValid()) {
			throw newInvalidQueryException("ImplementationDataType");
		}
		return getImplementationDataType();
	}
	
	@Override
	public boolean isImplementationDataTypeValid() throws TresosDBException {
		dbLoadImplementationDataType(false);
		checkImplementationDataType();
		return m_implementationDataType != null;
	}

	/**
	 * The reference may be null.
	 */
	@Override
	public boolean isImplementationDataTypeOptional() {
		return true;
	}

	/**
	 * A target that is no longer persistent is dropped through the setter, which also nulls the
	 * column. A getter can therefore trigger a database write.
	 */
	private void checkImplementationDataType() throws TresosDBException {
		if (dbIsPersistent() && m_implementationDataType != null
				&& !m_implementationDataType.dbIsPersistent()) {
			setImplementationDataType((IImplementationDataType) null);
		}
	}

	private void dbSetImplementationDataType(IImplementationDataType implementationDataType)
			throws TresosDBException {
		dbSetImplementationDataType(implementationDataType, 3);
	}

	private boolean m_dbIsSetImplementationDataType = false;

	private void dbSetImplementationDataType(IImplementationDataType implementationDataType, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The target must be persistent before its id can be stored. This check runs even
				// when the column is already marked set.
				if (!implementationDataType.dbIsPersistent()) {
					throw new TresosDBException(8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps",
									"implementationDataType", getNearestIdentifiableAsPath(),
									"IImplementationDataType"));
				}
				// Nothing is written when the column is already marked set. Callers that change
				// the target must unset first, as setImplementationDataType does.
				if (!m_dbIsSetImplementationDataType) {
					long otherId = implementationDataType.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement( "SwDataDefProps_dbSetImplementationDataType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"SwDataDefProps_dbSetImplementationDataType",
									accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
											new String[]{"SwDataDefProps_ImplementationDataType_ID"}));
						}
						// Parameter 1 is the referenced id and parameter 2 is this row's ID, in
						// the order given to createUpdateRow.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetImplementationDataType = true;
					} catch (SQLException e) {
						// Write failures are queued on the database, not thrown. The in-memory
						// field stays assigned and the flag stays false, so a later save tries
						// again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetImplementationDataType(IImplementationDataType implementationDataType) {
		if (dbIsPersistent() && m_dbIsSetImplementationDataType) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// This reuses the statement cached for the set operation, because both write the
				// same column. Here the column is set to NULL.
				PreparedStatement query = accessor.getPreparedStatement( "SwDataDefProps_dbSetImplementationDataType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SwDataDefProps_dbSetImplementationDataType",
								accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
										new String[]{"SwDataDefProps_ImplementationDataType_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even when nothing was written. For example, a non-persistent entity
		// or a failed update both leave it false, so the next set writes again.
		m_dbIsSetImplementationDataType = false;
	}
	
	protected void dbLoadImplementationDataType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 14)) {
					List<String> dbLoadAttributesImplementationDataType = Arrays.asList("category",
							"uuid", "shortName", "typeEmitter", "dynamicArraySizeProfile",
							"isStructWithOptionalElement");
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadImplementationDataType");
					try {
						if (query == null) {
							// This selects the referenced types joined to CMN2_SwDataDefProps
							// through SwDataDefProps_ImplementationDataType_ID, so each result
							// carries its owner's id.
							query = accessor.createPreparedStatement(
									"SwDataDefProps_dbLoadImplementationDataType",
									accessor.createSelectIdsFromJoin("SWC2_AutosarDataType",
											"ID", "AutosarDataType_Type", "CMN2_SwDataDefProps", "ID",
											"SwDataDefProps_ImplementationDataType_ID",
											dbLoadAttributesImplementationDataType.toArray(new String[dbLoadAttributesImplementationDataType.size()])));
						}
						List<Pair<Long, IImplementationDataType>> referencedIds = new ArrayList<>();
						ImplementationDataType.dbClassLoadImplementationDataType(m_tresosDB, query, dbLoadAttributesImplementationDataType, recurse, referencedIds);
						m_implementationDataType = null;
						boolean isDbClassLoadSwDataDefProps = false;
						for (Pair<Long, IImplementationDataType> referencedId : referencedIds) { // hand the loaded values to their owning entities
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSwDataDefProps){
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps) cache.getEntity(dbGetType(),id);
							}
							// The loader marks the column as written. A later
							// dbSaveImplementationDataType then issues no update for loaded
							// entities.
							if (other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_implementationDataType = referencedId.getLast();
								((SwDataDefProps)other).m_dbIsSetImplementationDataType = true;
							}
						}
						cache.setLoaded(dbGetType(), 14);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * This only writes when the column is not yet marked set. Entities filled by
	 * dbLoadImplementationDataType are skipped.
	 */
	protected void dbSaveImplementationDataType(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_implementationDataType != null) {
			dbSetImplementationDataType(m_implementationDataType, ref);
		}
	}

	/*
	 * ------------------------------------------------------------------------
	 * MCDATAINSTANCEVAR
	 * ------------------------------------------------------------------------
	 */
	
	protected void setMcDataInstanceVar_(IMcDataInstance mcDataInstanceVar) {
		setMcDataInstanceVar(mcDataInstanceVar);
	}
	
	protected McDataInstance getMcDataInstanceVar_() {
		dbLoadMcDataInstanceVar(false);
		checkMcDataInstanceVar();
		return (McDataInstance)m_mcDataInstanceVar;
	}

	private IMcDataInstance m_mcDataInstanceVar = null;

	@Override
	public void setMcDataInstanceVar(IMcDataInstance mcDataInstanceVar)
			throws TresosDBException {
		dbLoadMcDataInstanceVar(false);
		// Loading first lets this compare against the stored value. An equal value causes no
		// write.
		if (m_mcDataInstanceVar == mcDataInstanceVar) {
			return;
		}
		checkSetMcDataInstanceVar(mcDataInstanceVar);
		if (m_mcDataInstanceVar != null) {
			dbUnsetMcDataInstanceVar(m_mcDataInstanceVar);
		}
		m_mcDataInstanceVar = mcDataInstanceVar;
		if (m_mcDataInstanceVar != null) {
			dbSetMcDataInstanceVar(m_mcDataInstanceVar);
		}
	}

	private void checkSetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar)
			throws TresosDBException {
		if (mcDataInstanceVar == null) {
			return;
		}
		if (dbGetTresosDB() != null && mcDataInstanceVar.dbGetTresosDB() != null
				&& dbGetTresosDB() != mcDataInstanceVar.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllMcDataInstanceVar() throws TresosDBException {
		setMcDataInstanceVar(null);
	}

	@Override
	public IMcDataInstance getMcDataInstanceVar() throws TresosDBException {
		dbLoadMcDataInstanceVar(false);
		checkMcDataInstanceVar();
		return m_mcDataInstanceVar;
	}
	
	@Override
	public IMcDataInstance getValidMcDataInstanceVar() throws TresosDBException {
		if (!isMcDataInstanceVarValid()) {
			throw newInvalidQueryException("McDataInstanceVar");
		}
		return getMcDataInstanceVar();
	}
	
	@Override
	public boolean isMcDataInstanceVarValid() throws TresosDBException {
		dbLoadMcDataInstanceVar(false);
		checkMcDataInstanceVar();
		return m_mcDataInstanceVar != null;
	}

	@Override
	public boolean isMcDataInstanceVarOptional() {
		return true;
	}

	/**
	 * A target that is no longer persistent is cleared through the setter, which also nulls the
	 * column.
	 */
	private void checkMcDataInstanceVar() throws TresosDBException {
		if (dbIsPersistent() && m_mcDataInstanceVar != null
				&& !m_mcDataInstanceVar.dbIsPersistent()) {
			setMcDataInstanceVar((IMcDataInstance) null);
		}
	}

	private void dbSetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar)
			throws TresosDBException {
		dbSetMcDataInstanceVar(mcDataInstanceVar, 3);
	}

	private boolean m_dbIsSetMcDataInstanceVar = false;

	private void dbSetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!mcDataInstanceVar.dbIsPersistent()) {
					throw new TresosDBException(8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps",
									"mcDataInstanceVar", getNearestIdentifiableAsPath(),
									"IMcDataInstance"));
				}
				// As with the implementation data type, nothing is written while the column is
				// marked set. setMcDataInstanceVar unsets first.
				if (!m_dbIsSetMcDataInstanceVar) {
					long otherId = mcDataInstanceVar.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetMcDataInstanceVar");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"SwDataDefProps_dbSetMcDataInstanceVar",
									accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
											new String[]{"SwDataDefProps_McDataInstanceVar_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetMcDataInstanceVar = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) {
		if (dbIsPersistent() && m_dbIsSetMcDataInstanceVar) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetMcDataInstanceVar");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SwDataDefProps_dbSetMcDataInstanceVar",
								accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
										new String[]{"SwDataDefProps_McDataInstanceVar_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even without a write, so the next set writes the column.
		m_dbIsSetMcDataInstanceVar = false;
	}
	
	protected void dbLoadMcDataInstanceVar(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 15)) {
					List<String> dbLoadAttributesMcDataInstanceVar = Arrays.asList("category", "uuid",
							"shortName", "symbol", "arraySize", "role", "displayIdentifier");
					PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadMcDataInstanceVar");
					try {
						if (query == null) {
							// This selects the referenced instances joined to CMN2_SwDataDefProps
							// through SwDataDefProps_McDataInstanceVar_ID.
							query = accessor.createPreparedStatement(
									"SwDataDefProps_dbLoadMcDataInstanceVar",
									accessor.createSelectIdsFromJoin(
											"CMN2_McDataInstance", "ID", null,
											"CMN2_SwDataDefProps", "ID",
											"SwDataDefProps_McDataInstanceVar_ID", dbLoadAttributesMcDataInstanceVar.toArray(new String[dbLoadAttributesMcDataInstanceVar.size()]))
									);
						}
						List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<>();
						McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, query, dbLoadAttributesMcDataInstanceVar, recurse, referencedIds);
						m_mcDataInstanceVar = null;
						boolean isDbClassLoadSwDataDefProps = false;
						for (Pair<Long, IMcDataInstance> referencedId : referencedIds) { // hand the loaded values to their owning entities
							long id = referencedId.getFirst();
							ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSwDataDefProps){
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								other = (ISwDataDefProps) cache.getEntity(dbGetType(),id);
							}
							// The loader marks the column as written, so a later save for loaded
							// entities issues no update.
							if (other instanceof SwDataDefProps) {
								((SwDataDefProps)other).m_mcDataInstanceVar = referencedId.getLast();
								((SwDataDefProps)other).m_dbIsSetMcDataInstanceVar = true;
							}
						}
						cache.setLoaded(dbGetType(), 15);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * This only writes when the column is not yet marked set.
	 */
	protected void dbSaveMcDataInstanceVar(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_mcDataInstanceVar != null) {
			dbSetMcDataInstanceVar(m_mcDataInstanceVar, ref);
		}
	}

	/*
	 * ------------------------------------------------------------------------
	 * AUTOSARVARIABLE
	 * ------------------------------------------------------------------------
	 */
	
	protected void setAutosarVariable_(IAutosarVariableRef autosarVariable) {
		setAutosarVariable(autosarVariable);
	}
	
	protected AutosarVariableRef getAutosarVariable_() {
		dbLoadAutosarVariable(false);
		return (AutosarVariableRef)m_autosarVariable;
	}

	private IAutosarVariableRef m_autosarVariable = null;

	@Override
	public void setAutosarVariable(IAutosarVariableRef autosarVariable)
			throws TresosDBException {
		dbLoadAutosarVariable(false);
		// Loading first makes an unchanged value return without touching either side.
		if (m_autosarVariable == autosarVariable) {
			return;
		}
		checkSetAutosarVariable(autosarVariable);
		// This field is not assigned here. The AutosarVariableRef side records the link. When
		// clearing, the current value cannot be null, because an equal null value already returned
		// above.
		if (autosarVariable == null) {
			((AutosarVariableRef)m_autosarVariable).nonRecursiveSetSwDataDefProps(null);
		} else {
			((AutosarVariableRef)autosarVariable).nonRecursiveSetSwDataDefProps(this);
		}
	}

}
