/*
 * Stores one set of four optional IPv4 fragmentation settings (a boolean flag, two long counts and
 * a double timeout) as a row of SYS2_Ipv4FragmentationProps and exposes them through a generic
 * name-based attribute model. A bit mask records which settings hold a value. Each setter or
 * invalidator flips its bit and calls dbSave at once; dbSave inserts the row on the first save,
 * updates it afterwards, and writes SQL NULL for unset settings. Static dbClassLoad methods reuse
 * entities from the accessor's PersistentEntityCache and construct and dbLoad only the missing
 * ones. The single parent link to an Ipv4Props is kept on both ends by nonRecursiveSetIpv4Props
 * and filled lazily by one join query per type, and clearing it deletes this entity's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Ipv4FragmentationProps extends AbstractARObject implements IPersistentEntity, IIpv4FragmentationProps, IConstants, IModelElementNames {
	
	/**
	 * Bit n set means attribute n holds a value: bit 0 tcpIpIpFragmentationRxEnabled, bit 1
	 * tcpIpIpNumFragments, bit 2 tcpIpIpReassTimeout, bit 3 tcpIpIpNumReassDgrams. It starts at 0,
	 * so a new instance has no valid attribute; after setting only the timeout the mask is 4
	 * (binary 0100).
	 */
	private long m_validMask = 0;
	
	/**
	 * The four value fields are read through getters that ignore the mask. A field keeps its last
	 * value after its bit is cleared, so callers must test isXValid or use getValidX to tell a
	 * stored value from a leftover.
	 */
	protected boolean m_tcpIpIpFragmentationRxEnabled;
	
	protected long m_tcpIpIpNumFragments;
	
	protected double m_tcpIpIpReassTimeout;
	
	protected long m_tcpIpIpNumReassDgrams;
	
	/**
	 * Used by newInstance; the entity starts with every valid bit clear.
	 */
	public Ipv4FragmentationProps() {
		super();
	}
	
	/**
	 * Returns the public interface type, while dbGetType returns the implementation class that
	 * serves as the key in the persistent entity cache.
	 */
	public Class<? extends IEntity> getClassType() {
		return IIpv4FragmentationProps.class;
	}
	
	public Class<?> dbGetType() {
		return Ipv4FragmentationProps.class;
	}
	
	/**
	 * Binds to an existing row id and loads the four attributes with a query of its own; dbLoad
	 * throws if the id is negative or tresosDB is null. The setters called while loading do not
	 * write back, because dbLoad raises m_dbLoop first.
	 */
	@Deprecated
	public Ipv4FragmentationProps(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad();
	}
	
	/**
	 * Reads the attributes from the caller's current result row instead of querying. attributes
	 * names the selected value columns in order after the ID column, and the caller keeps
	 * ownership of the result set.
	 */
	@Deprecated
	public Ipv4FragmentationProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad(result, attributes);
	}
	
	/**
	 * Skips the inherited re-binding when the database is unchanged, so the repeated calls from
	 * nonRecursiveSetIpv4Props with the same database do nothing.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	// class loader factory methods
	
	public static LinkedHashSet<IIpv4FragmentationProps> dbClassLoadIpv4FragmentationProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every row of the table. The select statement returns only IDs, and attributes is
		// passed as null, so each entity not yet cached runs its own dbLoad query, one query per
		// row.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("Ipv4FragmentationProps_selectIds");
		
		// create prepared statement
		if (selectIds == null) {
			// Built only when the accessor has no statement under this name; later calls fetch it
			// by name with getPreparedStatement.
			selectIds = accessor.createPreparedStatement("Ipv4FragmentationProps_selectIds", 
											accessor.createSelectIds("SYS2_Ipv4FragmentationProps", "ID", null, null));
		}
		
		return dbClassLoadIpv4FragmentationProps(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Binds id to the single parameter of a select-by-ID statement and returns the first entity
	 * loaded, or null. A failed bind is queued as FAILED_SELECT and returns null instead of
	 * throwing.
	 */
	public static IIpv4FragmentationProps dbClassLoadIpv4FragmentationProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// create prepared statement
		PreparedStatement selectClassById = accessor.createPreparedStatement("Ipv4FragmentationProps_selectClassById", 
									accessor.createSelectRowById("SYS2_Ipv4FragmentationProps", "ID", null, null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IIpv4FragmentationProps> loadedClasses = dbClassLoadIpv4FragmentationProps(tresosDB, selectClassById, null, recurse);

		// An empty or null set, from a missing row or a queued error, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IIpv4FragmentationProps> dbClassLoadIpv4FragmentationProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIpv4FragmentationProps(tresosDB, statement, attributes, recurse, null);
	}
	
	
	/**
	 * Runs the statement under the accessor lock and turns each row into an entity through the
	 * cache. When referingIds is given, the last column of every row is read as the ID of a
	 * referring entity and paired with the loaded entity, so one join query can report both ends
	 * of a link. Errors are queued rather than thrown, so a partial set may be returned.
	 */
	public static LinkedHashSet<IIpv4FragmentationProps> dbClassLoadIpv4FragmentationProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIpv4FragmentationProps>> referingIds) {
		LinkedHashSet<IIpv4FragmentationProps> classes = new LinkedHashSet<IIpv4FragmentationProps>();
		
		try {
			// lock the accessor while the shared prepared statement is in use
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is queued and yields an empty set, which callers can only
					// tell apart from an empty table by the queued errors.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
					
				if (result == null)
					return classes;
				
				// With three selected columns, for example, column 3 holds the referring ID. The
				// -1 only marks that no pairs are collected and is never read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IIpv4FragmentationProps o = dbClassLoadCreateClassIpv4FragmentationProps(tresosDB, result, attributes);
					// Null means the row's ID could not be read; the row is skipped and the loop
					// goes on.
					if (o == null)
						continue;
					
					// LinkedHashSet keeps the entities in the order the rows came back.
					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair(result.getLong(columns), o));
					}
				}
				
				result.close();
			}
			
			// Referenced links are loaded after the lock block, one entity at a time, and only
			// when recurse is set.
			if (recurse) {
				for (IIpv4FragmentationProps o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
	
		return classes;
	}
	
	/**
	 * Column 1 is always the ID. A cached instance is returned as is, and its attributes are not
	 * refreshed from this row. Only a new instance reads the row, or queries for itself when
	 * attributes is null.
	 */
	private static IIpv4FragmentationProps dbClassLoadCreateClassIpv4FragmentationProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			IIpv4FragmentationProps o = (IIpv4FragmentationProps) accessor.getPersistentEntityCache().getEntity(Ipv4FragmentationProps.class, id);
			if (o == null) {
				if (attributes == null)
					o = new Ipv4FragmentationProps(tresosDB, id);
				else
					o = new Ipv4FragmentationProps(tresosDB, id, result, attributes);
				// Registered after the constructor's load, so an instance whose load returned
				// false still enters the cache.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	// loader methods
	
	public boolean dbLoad() throws TresosDBException {
		// Reloads all four attributes through a query of this entity's own.
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the four attributes either from the caller's current row or, when result or attributes
	 * is null, from its own select by m_dbId. Returns false when the row is missing or a SQL error
	 * was queued; it throws only when the id or the database is missing.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); 
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// if we got no resultset, we must query by ourself
			boolean ownQuery = false;
			// The caller's row is used only when both are present; one without the other falls
			// back to the private query.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				String[] attrs = new String[] {
						"tcpIpIpFragmentationRxEnabled", 
						"tcpIpIpNumFragments", 
						"tcpIpIpReassTimeout", 
						"tcpIpIpNumReassDgrams", 
				};
				PreparedStatement stmnt = accessor.getPreparedStatement("Ipv4FragmentationProps_selectClassSingleAttributes");
				try {
					// create prepared statement
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("Ipv4FragmentationProps_selectClassSingleAttributes", 
								accessor.createSelectRowById("SYS2_Ipv4FragmentationProps", "ID", null, attrs));
					}
					
					// attributes now lists the four names in the order they were selected, so the
					// index arithmetic below works for both paths.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					// next() moves onto the only row. A missing row returns false and leaves the
					// attributes untouched.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try { 
				// While m_dbLoop is true, each setter's dbSave returns at once, so loaded values
				// are not written straight back to the row. The finally block clears the flag even
				// when reading fails.
				m_dbLoop = true;
				
				// JDBC columns start at 1 and column 1 is the ID, so a name at list index i is in
				// column i + 2. For example, tcpIpIpReassTimeout at index 2 is read from column 4.
				int idx = attributes.indexOf("tcpIpIpFragmentationRxEnabled") + 2;
				// A column whose metadata type is Types.NULL clears the valid bit instead of
				// reading a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setTcpIpIpFragmentationRxEnabled(result.getBoolean(idx));
				else
					setTcpIpIpFragmentationRxEnabledInvalid();
				idx = attributes.indexOf("tcpIpIpNumFragments") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setTcpIpIpNumFragments(result.getLong(idx));
				else
					setTcpIpIpNumFragmentsInvalid();
				idx = attributes.indexOf("tcpIpIpReassTimeout") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setTcpIpIpReassTimeout(result.getDouble(idx));
				else
					setTcpIpIpReassTimeoutInvalid();
				idx = attributes.indexOf("tcpIpIpNumReassDgrams") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setTcpIpIpNumReassDgrams(result.getLong(idx));
				else
					setTcpIpIpNumReassDgramsInvalid();
				
				// Only a result set opened here is closed; the caller's set stays open for its
				// next row.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			m_customAttributes = null;
			
			return true;
		}
	}
	
	@SuppressWarnings("unchecked")
	public void dbLoadReferenced() throws TresosDBException {
		// Loads only the parent link. recurse is false, so a bulk link load already done for this
		// type is not repeated.
		dbLoadIpv4Props(false);
	}
	
	// storer methods
	
	public void dbSave() throws TresosDBException {
		// if we are not set to any tresosDB yet, save must not be called
		if (m_tresosDB == null || m_dbId < 0)
			return;
		
		// Transient or unattached entities returned above, which is why setters on a fresh object
		// change only memory. Passing null keeps the current database and lets the update path
		// run.
		dbSave(null, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Inserts the row when m_dbId is negative and updates it otherwise. With refs equal to
	 * DB_SAVE_ASSOCIATIONS it saves only the parent link of a persistent entity. refs must share a
	 * bit with DB_SAVE_BOTH, and a failed insert or update is queued as FAILED_UPDATE and rolls
	 * back the transaction opened here.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// if this is called from inside DB layer, do nothing and just return
		if (m_dbLoop)
			return;
		
		// if we got a new tresosDB, check if link is already set and different
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			// A persistent entity cannot move to another database. dbDelete clears m_dbId and
			// m_tresosDB, after which a save inserts the entity into the new database.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// already persistent and no association save requested
		if ( (tresosDB != null && m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;

		// An explicit database is adopted and null keeps the current one. dbSave() therefore
		// reaches the update path, while dbSave(db) with refs other than DB_SAVE_ASSOCIATIONS on a
		// persistent entity has already returned above.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		

		// if parent is set, he also must be part of the TresosDB 
		IEntity parentEntity = (IEntity) modelGetParent();
		// modelGetParent may load the link lazily. A parent that sits in another database, or in
		// none, rejects the save.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// start transaction if none is existing
		boolean hasTransaction = accessor.hasTransaction();

		// Only a transaction begun here is committed or rolled back. Inside a caller's transaction
		// this save joins it and leaves the outcome to the caller.
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// ###########################################
			// # save single-value references            #
			// ###########################################
			
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An association-only save needs an existing row to refer to.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveIpv4Props(DB_SAVE_ASSOCIATIONS);
			} else {
				// check if element is persistent
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Ipv4FragmentationProps_insertSingleAttributes");
					try {
						// create prepared statement
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("Ipv4FragmentationProps_insertSingleAttributes", 
									accessor.createInsertRow("SYS2_Ipv4FragmentationProps", 
											null,
											new String[] {
												"tcpIpIpFragmentationRxEnabled",
												"tcpIpIpNumFragments",
												"tcpIpIpReassTimeout",
												"tcpIpIpNumReassDgrams",
											}));
						}
						
						// Parameters follow the column list above: 1 is the flag, 2 the fragment
						// count, 3 the timeout and 4 the datagram count. An invalid attribute is
						// stored as SQL NULL, so the row mirrors the valid mask.
						if (isTcpIpIpFragmentationRxEnabledValid())
							insertSingleAttributes.setBoolean(1, getTcpIpIpFragmentationRxEnabled()); 
						else
							insertSingleAttributes.setNull(1, Types.BOOLEAN); 
						if (isTcpIpIpNumFragmentsValid())
							insertSingleAttributes.setLong(2, getTcpIpIpNumFragments()); 
						else
							insertSingleAttributes.setNull(2, Types.INTEGER); 
						if (isTcpIpIpReassTimeoutValid())
							insertSingleAttributes.setDouble(3, getTcpIpIpReassTimeout()); 
						else
							insertSingleAttributes.setNull(3, Types.DOUBLE); 
						if (isTcpIpIpNumReassDgramsValid())
							insertSingleAttributes.setLong(4, getTcpIpIpNumReassDgrams()); 
						else
							insertSingleAttributes.setNull(4, Types.INTEGER); 
						
						// Anything other than exactly one inserted row is queued as an error. The
						// early return skips the commit, so the finally block rolls back a
						// transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						
						// queryId supplies the id of the row just inserted. Later setter calls
						// then take the update branch.
						m_dbId = accessor.queryId();
						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// ###########################################
					// # save custom attributes 
					// ###########################################
					
					dbSaveCustomAttributes();
					
					// ###########################################
					// # add element to persistent element cache #
					// ###########################################
					
					accessor.getPersistentEntityCache().addEntity(this);
					
					// ###########################################
					// # save single-value references            #
					// ###########################################
					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Runs here only when refs includes DB_SAVE_ASSOCIATIONS, after the entity
						// has an id and is in the cache.
						dbSaveIpv4Props(DB_SAVE_ASSOCIATIONS);
					}
					
				} 
				else {
					// save primitive single attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Ipv4FragmentationProps_updateSingleAttributes");
					try {
						// create prepared statement
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("Ipv4FragmentationProps_updateSingleAttributes", 
									accessor.createUpdateRow("SYS2_Ipv4FragmentationProps", "ID", null, new String[] {
											"tcpIpIpFragmentationRxEnabled",
											"tcpIpIpNumFragments",
											"tcpIpIpReassTimeout",
											"tcpIpIpNumReassDgrams",
									}));
						}
						
						if (isTcpIpIpFragmentationRxEnabledValid())
							updateSingleAttributes.setBoolean(1, getTcpIpIpFragmentationRxEnabled()); 
						else 
							updateSingleAttributes.setNull(1, Types.BOOLEAN); 
						if (isTcpIpIpNumFragmentsValid())
							updateSingleAttributes.setLong(2, getTcpIpIpNumFragments()); 
						else 
							updateSingleAttributes.setNull(2, Types.INTEGER); 
						if (isTcpIpIpReassTimeoutValid())
							updateSingleAttributes.setDouble(3, getTcpIpIpReassTimeout()); 
						else 
							updateSingleAttributes.setNull(3, Types.DOUBLE); 
						if (isTcpIpIpNumReassDgramsValid())
							updateSingleAttributes.setLong(4, getTcpIpIpNumReassDgrams()); 
						else 
							updateSingleAttributes.setNull(4, Types.INTEGER); 
						// Parameter 5 is the ID used in the WHERE clause, after the four value
						// columns.
						updateSingleAttributes.setLong(5, m_dbId);
						// Zero or several updated rows count as a failure: the error is queued,
						// and a transaction begun here is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Ipv4FragmentationProps"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
			
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction that this call began and that is still open, as after
			// any early return or SQLException before the commit.
			if (!hasTransaction)
			if (accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	// delete methods
	
	public void dbDelete() throws TresosDBException {
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		
		// ###########################################
		// # unset single-value references           #
		// ###########################################
		
		unsetAllIpv4Props();
		
		// ###########################################
		// # delete custom attributes
		// ###########################################
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			// When a parent was linked, unsetAllIpv4Props reaches nonRecursiveSetIpv4Props(null),
			// whose dbUnsetIpv4Props calls dbDelete again. That nested call finds the link already
			// null, deletes the row and resets m_dbId, so this outer call stops here.
			return;
		}
		dbDeleteCustomAttributes();
		
		// Same transaction ownership rule as dbSave: begin, commit and roll back only when no
		// caller transaction exists.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// start transaction if none is existing
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// remove primitive single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Ipv4FragmentationProps_removeSingleAttributes");
				// create prepared statement
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("Ipv4FragmentationProps_removeSingleAttributes", 
							accessor.deleteRowById("SYS2_Ipv4FragmentationProps", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting a row that is already gone
				// queues no error.
				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
			
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction)
			if (accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// Cache removal and the reset run even after a queued delete error. Afterwards the entity
		// is transient, so its setters no longer save.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
		
	}
	
	/**
	 * Supplies the model type for the custom attribute lookups at the end.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	// data access methods
	
	// Association ipv4Props
	private IIpv4Props m_ipv4Props = null;
	
	// Attribute tcpIpIpFragmentationRxEnabled
	public synchronized void setTcpIpIpFragmentationRxEnabled(boolean tcpIpIpFragmentationRxEnabled) throws TresosDBException {
		
		// Each setter marks its bit valid and saves at once. That is one UPDATE per call when
		// persistent, and nothing is written when the entity is transient or while dbLoad runs.
		m_tcpIpIpFragmentationRxEnabled = tcpIpIpFragmentationRxEnabled;
		m_validMask |= (1 << 0);
		
		dbSave();
	}
	
	public synchronized boolean getTcpIpIpFragmentationRxEnabled() {
				
		return m_tcpIpIpFragmentationRxEnabled;
	}
	
	/**
	 * Unlike the plain getter, refuses a value whose bit is clear, so the false of an unset flag
	 * cannot pass for a stored false.
	 */
	public synchronized boolean getValidTcpIpIpFragmentationRxEnabled() throws TresosDBException {
		if (!isTcpIpIpFragmentationRxEnabledValid())
			throw newInvalidQueryException("TcpIpIpFragmentationRxEnabled");
		return getTcpIpIpFragmentationRxEnabled();
	}
	
	public synchronized boolean isTcpIpIpFragmentationRxEnabledValid() {
		// Shifts by the attribute's bit index and tests the lowest bit. With mask 5 (0101) this
		// gives true, while bit 1 gives false.
		return ((m_validMask >> 0) & 1) == 1;
	}
	
	public synchronized boolean isTcpIpIpFragmentationRxEnabledOptional() {
		// Every attribute of this entity reports itself optional.
		return true;
	}
	
	public synchronized void setTcpIpIpFragmentationRxEnabledInvalid() throws TresosDBException {
		
		// Clears only the bit. The field keeps its value, and the following save writes NULL for
		// it.
		m_validMask &= ~(1 << 0);
		
		dbSave();
	}
	
	// Attribute tcpIpIpNumFragments
	public synchronized void setTcpIpIpNumFragments(long tcpIpIpNumFragments) throws TresosDBException {
		
		m_tcpIpIpNumFragments = tcpIpIpNumFragments;
		m_validMask |= (1 << 1);
		
		dbSave();
	}
	
	public synchronized long getTcpIpIpNumFragments() {
				
		return m_tcpIpIpNumFragments;
	}
	
	public synchronized long getValidTcpIpIpNumFragments() throws TresosDBException {
		if (!isTcpIpIpNumFragmentsValid())
			throw newInvalidQueryException("TcpIpIpNumFragments");
		return getTcpIpIpNumFragments();
	}
	
	public synchronized boolean isTcpIpIpNumFragmentsValid() {
		return ((m_validMask >> 1) & 1) == 1;
	}
	
	public synchronized boolean isTcpIpIpNumFragmentsOptional() {
		return true;
	}
	
	public synchronized void setTcpIpIpNumFragmentsInvalid() throws TresosDBException {
		
		m_validMask &= ~(1 << 1);
		
		dbSave();
	}
	
	// Attribute tcpIpIpReassTimeout
	public synchronized void setTcpIpIpReassTimeout(double tcpIpIpReassTimeout) throws TresosDBException {
		
		m_tcpIpIpReassTimeout = tcpIpIpReassTimeout;
		// Bit 2 marks the timeout. The double goes to the row with setDouble and comes back with
		// getDouble, with no unit conversion here.
		m_validMask |= (1 << 2);
		
		dbSave();
	}
	
	public synchronized double getTcpIpIpReassTimeout() {
				
		return m_tcpIpIpReassTimeout;
	}
	
	public synchronized double getValidTcpIpIpReassTimeout() throws TresosDBException {
		if (!isTcpIpIpReassTimeoutValid())
			throw newInvalidQueryException("TcpIpIpReassTimeout");
		return getTcpIpIpReassTimeout();
	}
	
	public synchronized boolean isTcpIpIpReassTimeoutValid() {
		return ((m_validMask >> 2) & 1) == 1;
	}
	
	public synchronized boolean isTcpIpIpReassTimeoutOptional() {
		return true;
	}
	
	public synchronized void setTcpIpIpReassTimeoutInvalid() throws TresosDBException {
		
		m_validMask &= ~(1 << 2);
		
		dbSave();
	}
	
	// Attribute tcpIpIpNumReassDgrams
	public synchronized void setTcpIpIpNumReassDgrams(long tcpIpIpNumReassDgrams) throws TresosDBException {
		
		m_tcpIpIpNumReassDgrams = tcpIpIpNumReassDgrams;
		m_validMask |= (1 << 3);
		
		dbSave();
	}
	
	public synchronized long getTcpIpIpNumReassDgrams() {
				
		return m_tcpIpIpNumReassDgrams;
	}
	
	public synchronized long getValidTcpIpIpNumReassDgrams() throws TresosDBException {
		if (!isTcpIpIpNumReassDgramsValid())
			throw newInvalidQueryException("TcpIpIpNumReassDgrams");
		return getTcpIpIpNumReassDgrams();
	}
	
	public synchronized boolean isTcpIpIpNumReassDgramsValid() {
		// Bit 3 is the highest bit in use, so these setters never produce a mask above 15.
		return ((m_validMask >> 3) & 1) == 1;
	}
	
	public synchronized boolean isTcpIpIpNumReassDgramsOptional() {
		return true;
	}
	
	public synchronized void setTcpIpIpNumReassDgramsInvalid() throws TresosDBException {
		
		m_validMask &= ~(1 << 3);
		
		dbSave();
	}
	
	// associations references of ipv4Props
	
	/*
	 * setter for ipv4Props
	 */
	protected void setIpv4Props_(IIpv4Props ipv4Props) {
		// Has no throws clause, which the language allows only because TresosDBException is an
		// unchecked exception.
		setIpv4Props(ipv4Props);
	}
	/*
	 * getter for ipv4Props
	 */
	protected Ipv4Props getIpv4Props_() {
		// Loads the link first. The cast fails with ClassCastException if the linked parent is
		// some other IIpv4Props implementation.
		dbLoadIpv4Props(false);
		return (Ipv4Props) m_ipv4Props;
	}
	/**
	 * Public entry for linking: loads the current link, treats an identical value as a no-op,
	 * validates, then updates both ends.
	 */
	public void setIpv4Props(IIpv4Props ipv4Props)
		throws TresosDBException {
		
		// Loading first makes the identity check below compare against the stored link rather than
		// a field that is still unloaded.
		dbLoadIpv4Props(false);
		
		if (m_ipv4Props == ipv4Props)
			return;
		
		checkSetIpv4Props(ipv4Props);
		 
		nonRecursiveSetIpv4Props(ipv4Props);
		
		
	}	
	/**
	 * Keeps the one-to-one link consistent on both ends without repeating the checks of
	 * setIpv4Props.
	 */
	public void nonRecursiveSetIpv4Props(IIpv4Props ipv4Props)
		throws TresosDBException {
		
		dbLoadIpv4Props(false);
		
		if (m_ipv4Props == ipv4Props)
			return;		
		
		IIpv4Props old = m_ipv4Props;		
		// The old parent drops its reference to this entity first, so it never points at a child
		// that is moving away or being deleted.
		if (old instanceof Ipv4Props) {
			((Ipv4Props) old).nonRecursiveSetFragmentationProps(null);
		}
		
		// Unlinking deletes this entity's row through dbUnsetIpv4Props and detaches it from its
		// database. The assignment after this block then stores null again, and the non-null
		// branch is skipped.
		if (ipv4Props == null) {
			m_ipv4Props = null;
			dbUnsetIpv4Props(old);
			dbSetTresosDB(null);	
		}

		m_ipv4Props = ipv4Props;
		
		if (m_ipv4Props != null) {
			// A different entity already attached to the new parent is unlinked first. Through its
			// own dbUnsetIpv4Props this also deletes that entity's row, so linking replaces and
			// removes the previous child.
			if (m_ipv4Props.getFragmentationProps() instanceof Ipv4FragmentationProps)
				((Ipv4FragmentationProps) m_ipv4Props.getFragmentationProps()).nonRecursiveSetIpv4Props(null);
			if (m_ipv4Props instanceof Ipv4Props)
				((Ipv4Props) m_ipv4Props).nonRecursiveSetFragmentationProps(this);
			// This entity adopts the parent's database; dbSetTresosDB skips the call when the
			// database is already the same.
			dbSetTresosDB(m_ipv4Props.dbGetTresosDB());
			dbSetIpv4Props(m_ipv4Props);
		}
	}
	
	/**
	 * Rejects giving a parent to an entity that is already in a database without one, and rejects
	 * a link between two different databases. Either side being outside any database passes.
	 */
	private void checkSetIpv4Props(IIpv4Props ipv4Props)
		throws TresosDBException {
		
		// unsetting needs no checks
		if (ipv4Props == null)
			return;
		
		// modelHasParent loads the link, so this check reads the stored parent.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		// either side not yet in a database, or both in the same database
		if (dbGetTresosDB() == null || ipv4Props.dbGetTresosDB() == null || dbGetTresosDB() == ipv4Props.dbGetTresosDB())
			return;
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}	
	
	/**
	 * dbDelete uses this. Clearing the link goes through the full setter, which deletes this
	 * entity as traced in nonRecursiveSetIpv4Props.
	 */
	protected void unsetAllIpv4Props()
		throws TresosDBException {
		this.setIpv4Props((IIpv4Props) null);
	}
	
	/*
	 * getter for ipv4Props
	 */
	public IIpv4Props getIpv4Props() throws TresosDBException {
		// Loaded lazily; null when no Ipv4Props refers to this entity.
		dbLoadIpv4Props(false);
		return m_ipv4Props;
	}
	
	/*
	 * getter for ipv4Props, throws if not set
	 */
	public IIpv4Props getValidIpv4Props() throws TresosDBException {
		if (!isIpv4PropsValid())
			throw newInvalidQueryException("Ipv4Props");
		return getIpv4Props();
	}	
	
	/*
	 * lookup for valid ipv4Props
	 */
	public boolean isIpv4PropsValid() throws TresosDBException {
		// Valid simply means linked; the association has no bit in the mask.
		dbLoadIpv4Props(false);
		return m_ipv4Props != null;
	}
	
	public boolean isIpv4PropsOptional() {
		return true;
	}
	
	private void dbSetIpv4Props(IIpv4Props ipv4Props)
		throws TresosDBException {
		dbSetIpv4Props(ipv4Props, DB_SAVE_BOTH);
	}
	
	private void dbSetIpv4Props(IIpv4Props ipv4Props, int ref)
		throws TresosDBException {
	}
	
	/**
	 * The argument is ignored. Unsetting the link always calls dbDelete, which does nothing for a
	 * transient entity.
	 */
	private void dbUnsetIpv4Props(IIpv4Props ipv4Props) {
		dbDelete();
	}
	
	/**
	 * For a persistent entity, fills the parent link of every cached entity of this type with one
	 * join query, then marks the type as loaded in slot 0 of the cache so later calls skip the
	 * query. recurse forces a reload, and a transient entity keeps its in-memory link untouched.
	 */
	protected void dbLoadIpv4Props(boolean recurse)
		throws TresosDBException {
		
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
			
				if (recurse || !cache.isLoaded(dbGetType(), 0) ) {
					
					// The list is empty, so no value columns of SYS2_Ipv4Props are added to the
					// join query.
					List<String> dbLoadAttributesIpv4Props = Arrays.asList(new String[] {
					
					});
					
					// prepared statement we use for query
					PreparedStatement query = accessor.getPreparedStatement("Ipv4FragmentationProps_dbLoadIpv4Props");
					
					try
					{
						// create prepared statement
						if (query == null) {
							query = accessor.createPreparedStatement("Ipv4FragmentationProps_dbLoadIpv4Props", 
									accessor.createSelectIdsFromJoin("SYS2_Ipv4Props", "ID", null,
											"SYS2_Ipv4FragmentationProps", "ID",
											"Ipv4FragmentationProps_Ipv4Props_ID",
											dbLoadAttributesIpv4Props.toArray(new String[dbLoadAttributesIpv4Props.size()]
											)
									)
							);
						}
					
						// load all objects from database
						List<Pair<Long, IIpv4Props>> referencedIds = new ArrayList<Pair<Long, IIpv4Props>>();
						// Fills referencedIds with pairs whose first element is an
						// Ipv4FragmentationProps ID and whose last element is the Ipv4Props that
						// refers to it; the loop below relies on that pairing.
						Ipv4Props.dbClassLoadIpv4Props(m_tresosDB, query, dbLoadAttributesIpv4Props, recurse, referencedIds);
						
						// Cleared first so that this entity ends up unlinked when no pair names
						// it.
						m_ipv4Props = null;
						boolean isDbClassLoadIpv4FragmentationProps = false;
						for (Pair<Long, IIpv4Props> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							
							IIpv4FragmentationProps other = (IIpv4FragmentationProps) cache.getEntity(dbGetType(), id);
							// An uncached ID triggers one load of the whole table, at most once
							// per call. IDs still missing afterwards fail the instanceof test and
							// are skipped.
							if (other == null && !isDbClassLoadIpv4FragmentationProps) {
								// entity not cached yet: load all entities of this type once
								dbClassLoadIpv4FragmentationProps(m_tresosDB, false);
								isDbClassLoadIpv4FragmentationProps = true;
								
								other = (IIpv4FragmentationProps) cache.getEntity(dbGetType(), id);
							}
							// The field is written directly, bypassing setIpv4Props, so loading
							// never saves, checks or deletes anything.
							if (other instanceof Ipv4FragmentationProps)
								((Ipv4FragmentationProps) other).m_ipv4Props = referencedId.getLast();
						}
						
						// Not reached when the query fails, so a failed load is tried again on the
						// next access.
						cache.setLoaded(dbGetType(), 0);
						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		
	}
	
	/**
	 * Does nothing for a transient entity or when no parent is linked.
	 */
	protected void dbSaveIpv4Props(int ref)
		throws TresosDBException {
		
		if (!dbIsPersistent())
			return;
		
		if (m_ipv4Props != null)
			dbSetIpv4Props(m_ipv4Props, ref);
		
	}
	
	
	/**
	 * Returns a new fixed-size list of four parent interface types on every call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
				IEthIpProps.class,
				IIpv4Props.class,
		});
	}
	
	// implementation of IClass interface
	
	public IClassEntity modelGetParent() {
		// getIpv4Props may run the lazy join load; the result is null for an unlinked entity.
		IClassEntity parent = (IClassEntity) this.getIpv4Props();
		if (parent != null)
			return parent;
		return null;		
	}
	
	/**
	 * Because modelGetParent loads the link, the first call for a type can query the database.
	 */
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}
	
	public IClassEntity newInstance() {
		return new Ipv4FragmentationProps();
		
	}
	
	/**
	 * Entities of this type carry no name; null is returned for any argument.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	/**
	 * No child roles exist. The child lists are empty, and every name-based child query below
	 * throws CODE_INVALID_TYPE; a null name fails with NullPointerException from the string
	 * switch.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetChilds() {
		// A new mutable list on each call, always empty.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		

		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name) {
	
		return new LinkedList<IClassEntity>();
	}
	
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	public boolean modelIsChildOrdered(String name) {
		
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	public Class<?> modelGetChildType(String name) {
		
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	/**
	 * There are no association references either: names and lists are empty, and every named
	 * lookup below throws CODE_INVALID_TYPE for any name.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		

		return results;
	}
	
	public List<IClassEntity> modelGetReferences(String name) {
	
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
		
	}
	
	public boolean modelIsReferenceAtpSplitable(String name) {
		
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	
		}
		
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	
		}
		
	}
	
	public boolean modelIsReferenceOrdered(String name) {
		
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	
		}
		
	}
	
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		
	}
	
	/**
	 * Built on first use by modelGetAttributeNames and shared by all instances. The names follow
	 * the same order as the column lists used by dbLoad and dbSave.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		
	}
	
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					"tcpIpIpFragmentationRxEnabled",
					"tcpIpIpNumFragments",
					"tcpIpIpReassTimeout",
					"tcpIpIpNumReassDgrams"
			);
			// Wrapped read-only so that callers cannot change the shared list.
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns zero or one boxed value. An empty list means the named attribute is unset; an
	 * unknown name throws instead.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch (name) {
		case "tcpIpIpFragmentationRxEnabled":
			if (isTcpIpIpFragmentationRxEnabledValid())
				results.add(getTcpIpIpFragmentationRxEnabled());
			break;
		case "tcpIpIpNumFragments":
			if (isTcpIpIpNumFragmentsValid())
				results.add(getTcpIpIpNumFragments());
			break;
		case "tcpIpIpReassTimeout":
			if (isTcpIpIpReassTimeoutValid())
				results.add(getTcpIpIpReassTimeout());
			break;
		case "tcpIpIpNumReassDgrams":
			if (isTcpIpIpNumReassDgramsValid())
				results.add(getTcpIpIpNumReassDgrams());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Only valid values are added, so positions shift. With only tcpIpIpNumFragments = 8 and
	 * tcpIpIpNumReassDgrams = 4 set, the result is [8, 4], and the two longs can be told apart
	 * only through modelGetAttribute.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isTcpIpIpFragmentationRxEnabledValid())
			results.add(getTcpIpIpFragmentationRxEnabled());
		if (isTcpIpIpNumFragmentsValid())
			results.add(getTcpIpIpNumFragments());
		if (isTcpIpIpReassTimeoutValid())
			results.add(getTcpIpIpReassTimeout());
		if (isTcpIpIpNumReassDgramsValid())
			results.add(getTcpIpIpNumReassDgrams());
		
		return results;
	}
	
	/**
	 * Casting Object to a primitive needs the matching wrapper: a Long for the counts and a Double
	 * for the timeout. An Integer or Float fails with ClassCastException and null fails with
	 * NullPointerException, and each successful call saves at once through the setter.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "tcpIpIpFragmentationRxEnabled":
			setTcpIpIpFragmentationRxEnabled((boolean) value);
		
			break;
		case "tcpIpIpNumFragments":
			setTcpIpIpNumFragments((long) value);
		
			break;
		case "tcpIpIpReassTimeout":
			setTcpIpIpReassTimeout((double) value);
		
			break;
		case "tcpIpIpNumReassDgrams":
			setTcpIpIpNumReassDgrams((long) value);
		
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * value is ignored; removing clears the valid bit and saves.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "tcpIpIpFragmentationRxEnabled":
			setTcpIpIpFragmentationRxEnabledInvalid();
		
			break;
		case "tcpIpIpNumFragments":
			setTcpIpIpNumFragmentsInvalid();
		
			break;
		case "tcpIpIpReassTimeout":
			setTcpIpIpReassTimeoutInvalid();
		
			break;
		case "tcpIpIpNumReassDgrams":
			setTcpIpIpNumReassDgramsInvalid();
		
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Each of the four attributes is single-valued.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "tcpIpIpFragmentationRxEnabled":
			return true;
		case "tcpIpIpNumFragments":
			return true;
		case "tcpIpIpReassTimeout":
			return true;
		case "tcpIpIpNumReassDgrams":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}
	
	/**
	 * Returns primitive classes, matching the casts that modelAddAttribute applies.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "tcpIpIpFragmentationRxEnabled":
			return boolean.class;
		case "tcpIpIpNumFragments":
			return long.class;
		case "tcpIpIpReassTimeout":
			return double.class;
		case "tcpIpIpNumReassDgrams":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}
	
	// Verify entity
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity. A null or foreign verifier just adds a
		// status entry, and nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyIpv4FragmentationProps(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4FragmentationProps"));
		} else {

			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4FragmentationProps"));
		}
	}
	
	
	

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, so they
		// depend on the registry's contents and not on this instance.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Ipv4FragmentationProps");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Ipv4FragmentationProps", attributeName);
	}

}
