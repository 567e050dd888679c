/*
 * Stores and restores the sender-side communication spec of a provided port, with its rows kept in
 * the SWC_PPortComSpec table. The static loaders run a query under the accessor's lock. They map
 * each row's discriminator to a concrete class through the factory and build the instance
 * reflectively, unless the entity cache already holds that id. Two associations are kept in step
 * with the database in different ways. The owned transmission acknowledgement keeps its link as a
 * foreign key in its own SWC_TransmissionAcknowledgementRequest row, pointing back here. The
 * referenced data element is a foreign key column in this entity's row, guarded by the
 * m_dbIsSetDataElement flag. Each association loader fills every cached sender spec in one query,
 * then marks its slot (4 or 5) as loaded in the cache so later calls skip the query.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * <p>
 * SenderComSpec
 * </p>
 */
public abstract class AbstractSenderComSpec extends AbstractPPortComSpec
		        implements IPersistentEntity, ISenderComSpec,
		        IConstants, IModelElementNames {

	/**
	 * Bit 0 records whether usesEndToEndProtection holds a valid value. It starts set, the setter
	 * sets it again, and setUsesEndToEndProtectionInvalid clears it.
	 */
	private long m_validMask = 0x00000001;

	/**
	 * Returns at once when the database is unchanged. The new database is passed on only to the
	 * owned transmission acknowledgement, not to the referenced data element.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		if (m_transmissionAcknowledge != null)
			((AbstractARObject)m_transmissionAcknowledge).dbSetTresosDB(tresosDB);

	}

	/**
	 * Loads the AbstractSenderComSpec's {@link lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.ISenderComSpec entities}.
	 * 
	 * @param tresosDB
	 *            the TresosDB object that encapsulates the database operations
	 * @param recurse
	 *            whether the referenced entities should be loaded recursive
	 */
	public static LinkedHashSet<ISenderComSpec> dbClassLoadAbstractSenderComSpec(TresosDB tresosDB, boolean recurse)
	                             throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is cached in the accessor under this name, so it is built only on the
		// first call and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSenderComSpec_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"AbstractSenderComSpec_selectIds",
					accessor.createSelectIds("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null)
			);
		}

		return dbClassLoadAbstractSenderComSpec(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single spec by database id. Unlike the loader above, this one builds its statement
	 * without first looking it up by name. Returns null when binding the id fails or no matching
	 * sender-spec row is found; otherwise it returns the first loaded entity.
	 */
	public static ISenderComSpec dbClassLoadAbstractSenderComSpec(TresosDB tresosDB, long id, boolean recurse)
	                             throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById =
            accessor.createPreparedStatement(
            		"AbstractSenderComSpec_selectClassById",
            		accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null)
            );

		try {
			selectClassById.setLong(1, id);			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));			
			return null;
		}

		LinkedHashSet<ISenderComSpec> loadedClasses = dbClassLoadAbstractSenderComSpec(tresosDB, selectClassById, null, recurse);

		return ((loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next());
	}

	/**
	 * Same as the five-argument loader, but without collecting referring ids.
	 */
	public static LinkedHashSet<ISenderComSpec> dbClassLoadAbstractSenderComSpec(
	        TresosDB tresosDB,
	        PreparedStatement statement,
	        List<String> attributes,
	        boolean recurse) {
		return dbClassLoadAbstractSenderComSpec(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads the AbstractSenderComSpec's {@link lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.ISenderComSpec entities}.
	 * 
	 * @param tresosDB
	 *            the TresosDB object that encapsulates the database operations
	 * @param recurse
	 *            whether the referenced entities should be loaded recursive
	 */
	public static LinkedHashSet<ISenderComSpec> dbClassLoadAbstractSenderComSpec(
	                             TresosDB tresosDB,
                                 PreparedStatement statement,
                                 List<String> attributes,
                                 boolean recurse,
                                 List<Pair<Long, ISenderComSpec>> referingIds) {
		// Returns the set filled so far even when an error occurs; errors are queued on the
		// TresosDB rather than thrown. Rows whose type is not a sender spec are skipped, so the
		// set may be smaller than the result. A runtime exception from reflective construction is
		// not caught here and propagates.
		LinkedHashSet<ISenderComSpec> classes = new LinkedHashSet<ISenderComSpec>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				
				// The column count is needed only when referring ids are collected: the last
				// column of each row then carries the id of the entity that refers to the loaded
				// one.
				int columns = -1;
				if (referingIds != null) {
					ResultSetMetaData meta = result.getMetaData();
					columns = meta.getColumnCount();
				}

				while (result.next()) {
					ISenderComSpec o = dbClassLoadCreateClassAbstractSenderComSpec(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Pairs the referring id from the last column with the loaded entity, for
						// example (17, request) when a request row's last column holds 17. The
						// association loaders read this pairing back.
						referingIds.add(new Pair<Long, ISenderComSpec>(new Long(result.getLong(columns)), o));				
					}
				}
				result.close();
			}

			// Referenced entities are loaded only after the result set is closed and the accessor
			// lock is released.
			if (recurse) {
				for (ISenderComSpec o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Expects column 1 to hold the id and column 2 the discriminator. The cache lookup is keyed on
	 * AbstractPPortComSpec.class, so a row whose id is already cached yields that cached instance
	 * and no new object. With attributes, the four-argument constructor receives the current row
	 * so it can read those extra columns; without them, only the id is passed.
	 */
	private static ISenderComSpec dbClassLoadCreateClassAbstractSenderComSpec(
	                                                            TresosDB tresosDB,
	                                                            ResultSet result,
	                                                            List<String> attributes)
	                                  throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			ISenderComSpec o = null;
			
			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator the factory cannot map, or one that maps to a non-sender type, makes
			// the row be skipped rather than fail.
			if (type == null || !ISenderComSpec.class.isAssignableFrom(type)) { 
				return null;
			}

			o = (ISenderComSpec)accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ISenderComSpec)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ISenderComSpec)c.newInstance(tresosDB, id, result, attributes);
					}
					// New instances are registered in the cache at once, so later loads of the
					// same id return this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}

			}

			return o;
		} catch (SQLException e) {		
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads the parent port prototype, the transmission acknowledgement and the data element. Each
	 * call is non-recursive and returns quickly once its cache slot is marked loaded.
	 */
	public void dbLoadReferenced() 
                 throws TresosDBException {

		dbLoadPPortPrototype(false);

		dbLoadTransmissionAcknowledge(false);

		dbLoadDataElement(false);

	}

	/**
	 * Clears the associations before removing the row. Unsetting the acknowledgement goes through
	 * the request's back-reference, and unsetting the data element writes NULL into this row's
	 * column. The parent is unset last.
	 */
	public void dbDelete() 
                 throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		unsetAllTransmissionAcknowledge();

		unsetAllDataElement();


		unsetAllPPortPrototype();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// A transaction is started and committed only when none is already open. Inside a caller's
		// transaction, this delete joins it and leaves commit or rollback to the caller.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes =
							accessor.getPreparedStatement("AbstractSenderComSpec_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"AbstractSenderComSpec_removeSingleAttributes",
							accessor.deleteRowById("SWC_" + "PPortComSpec", "ID")
					);
				}

				removeSingleAttributes.setLong(1, this.m_dbId);

				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e) {
				// A failed delete statement is queued as an error, and the transaction is still
				// committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this method opened and did not commit, which happens
			// when an SQLException skipped the commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// After removal from the cache, the object is detached: it has no database and its id is
		// -1.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() { 
		return TresosDBFactory.getInstance();
	}



	protected boolean m_usesEndToEndProtection = false;

	private ITransmissionAcknowledgementRequest m_transmissionAcknowledge = null;

	private IDataElementPrototype m_dataElement = null;

	/**
	 * Marks the value valid and saves straight away, so each call writes to the database.
	 */
	public synchronized void setUsesEndToEndProtection(boolean usesEndToEndProtection)
									throws TresosDBException {
		m_usesEndToEndProtection = usesEndToEndProtection;
		m_validMask |= 0x00000001;
		dbSave();
	}

	public synchronized boolean getUsesEndToEndProtection() {
		return m_usesEndToEndProtection;
	}

	public synchronized boolean isUsesEndToEndProtectionValid() {
		return (m_validMask & 0x00000001) == 0x00000001;
	}

	public synchronized boolean isUsesEndToEndProtectionOptional() {
		return false;
	}

	public synchronized void setUsesEndToEndProtectionInvalid()
									throws TresosDBException {
		// 0xfffffffe is an int literal equal to -2. Widened to long, it clears only bit 0 and
		// keeps every other bit; for example, a mask of 1 becomes 0.
		m_validMask &= 0xfffffffe;
		dbSave();
	}


	protected void setTransmissionAcknowledge_(ITransmissionAcknowledgementRequest transmissionAcknowledge) {
		this.setTransmissionAcknowledge(transmissionAcknowledge);
	}

	/**
	 * Loads the association before returning it, so a persistent entity never returns a stale
	 * null.
	 */
	protected TransmissionAcknowledgementRequest getTransmissionAcknowledge_() {
		dbLoadTransmissionAcknowledge(false);
		return (TransmissionAcknowledgementRequest)m_transmissionAcknowledge;
	}

	/**
	 * This method does not assign the field. It validates the argument, then hands the link to the
	 * request's nonRecursiveSetSenderComSpec. Passing null reaches the cast on the current value
	 * only when that value is non-null, because equal values return early.
	 */
	public void setTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) 
	              throws TresosDBException {
		this.dbLoadTransmissionAcknowledge(false);

		if (m_transmissionAcknowledge == transmissionAcknowledge) {
			return;
		}

		checkSetTransmissionAcknowledge(transmissionAcknowledge);

		if (transmissionAcknowledge == null) {
			((TransmissionAcknowledgementRequest)m_transmissionAcknowledge).nonRecursiveSetSenderComSpec(null);
		} else {
			((TransmissionAcknowledgementRequest)transmissionAcknowledge).nonRecursiveSetSenderComSpec(this);
		}
	}

	/**
	 * Assigns the field and writes the foreign key only for a non-null request. Setting null
	 * changes the field alone and touches no row here.
	 */
	public void nonRecursiveSetTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) 
	                                 throws TresosDBException {

		dbLoadTransmissionAcknowledge(false);

		if (m_transmissionAcknowledge == transmissionAcknowledge) {
			return;
		}

		m_transmissionAcknowledge = transmissionAcknowledge;

		// database operation
		if ( m_transmissionAcknowledge != null) {
			dbSetTransmissionAcknowledge(m_transmissionAcknowledge);
		}
	}

	/**
	 * A request already stored in a database but without a parent is refused as a root entity.
	 * Requests that are not yet in any database pass the checks.
	 */
	private void checkSetTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) 
	                                 throws TresosDBException {

		if (transmissionAcknowledge == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity)transmissionAcknowledge).modelGetParent();

		if (transmissionAcknowledge.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add root entity as child"
			);
		}

		if (this.dbGetTresosDB() != null
			&& transmissionAcknowledge.dbGetTresosDB() != null && this.dbGetTresosDB() != transmissionAcknowledge.dbGetTresosDB()) {
			throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB"
			);
		}
	}

	protected void unsetAllTransmissionAcknowledge() 
	                                 throws TresosDBException {
		this.setTransmissionAcknowledge(null);
	}

	public ITransmissionAcknowledgementRequest getTransmissionAcknowledge() 
		                                 throws TresosDBException {
		this.dbLoadTransmissionAcknowledge(false);

		return m_transmissionAcknowledge;
	}

	public boolean isTransmissionAcknowledgeValid() 
		                                 throws TresosDBException {
		this.dbLoadTransmissionAcknowledge(false);

		// Valid simply means present; the association is optional.
		return m_transmissionAcknowledge != null ? true : false;
	}

	public boolean isTransmissionAcknowledgeOptional() {
		return true;
	}

	private void dbSetTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) 
		                                 throws TresosDBException {
		dbSetTransmissionAcknowledge(transmissionAcknowledge, DB_SAVE_BOTH);
	}

	/**
	 * Does nothing for a non-persistent owner. An unsaved request is saved first so that it has an
	 * id to update. An already saved one is saved again only in DB_SAVE_ASSOCIATIONS mode.
	 */
	private void dbSetTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge
		    , int ref) 
		                                 throws TresosDBException {

		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

			  if (!transmissionAcknowledge.dbIsPersistent()) {
			    ((IPersistentEntity)transmissionAcknowledge).dbSave(m_tresosDB, ref);
			  } else {
			    if (ref == DB_SAVE_ASSOCIATIONS) {
				  ((IPersistentEntity)transmissionAcknowledge).dbSave(m_tresosDB, ref);
				}
			  }

			    long otherId = transmissionAcknowledge.dbGetId();

			    PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetTransmissionAcknowledge");
			    try {
			    	if (query == null) {
			    		query = accessor.createPreparedStatement(
			    				"AbstractSenderComSpec_dbSetTransmissionAcknowledge",
			    				accessor.createUpdateRow(
			    						"SWC_" + "TransmissionAcknowledgementRequest",
			    						"ID",
			    						null,
			    						new String[] {"TransmissionAcknowledgementRequest_SenderComSpec_ID"}
			    				)
			    		);
			    	}
		
			    	// Parameter 1 is the value of
			    	// TransmissionAcknowledgementRequest_SenderComSpec_ID and parameter 2 is the
			    	// request's row ID, so the link is stored on the request side.
			    	query.setLong(1, this.m_dbId);
					query.setLong(2, otherId);
		
					dbExecuteUpdate(query);
		
			    } catch (SQLException e) {
			    	// Update failures are queued, not thrown, so the in-memory link stays set even
			    	// if the row was not updated.
			    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    } catch (TresosDBException e) {
			    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
			}
		}
	}

	/**
	 * Runs one query for all request rows under slot 4 of this type. The query is skipped once the
	 * slot is loaded, unless recurse is true. The loader returns pairs of an owning sender-spec id
	 * and a request.
	 */
	protected void dbLoadTransmissionAcknowledge(boolean recurse) {

		if (this.dbIsPersistent()) {
			List<String> dbLoadAttributesTransmissionAcknowledge = Arrays.asList(
				"timeout"
			);

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache =
                    accessor.getPersistentEntityCache();
			synchronized (accessor) {

				if (recurse ||
					!cache.isLoaded(this.dbGetType(),
                                    4)) {

		            PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbLoadTransmissionAcknowledge");
				    try {
				    	if (query == null) {
				    		query = accessor.createPreparedStatement(
				    				"AbstractSenderComSpec_dbLoadTransmissionAcknowledge",
				    				accessor.createSelectRow(
				    						"SWC_" + "TransmissionAcknowledgementRequest",
				    						"ID",
				    						null,
				    						"TransmissionAcknowledgementRequest_SenderComSpec_ID",
				    						dbLoadAttributesTransmissionAcknowledge.toArray(
				    								new String[dbLoadAttributesTransmissionAcknowledge.size()]
				    						)
				    				)
				    		);
				    	}

					    List<Pair<Long, ITransmissionAcknowledgementRequest>> referencedIds =
					    	new ArrayList<Pair<Long, ITransmissionAcknowledgementRequest>>();

					    TransmissionAcknowledgementRequest.dbClassLoadTransmissionAcknowledgementRequest(
		            		m_tresosDB,
		            		query,
		            		dbLoadAttributesTransmissionAcknowledge,
		            		recurse,
		            		referencedIds
		            	);

						// set referenced entities
						// in case of oneToOne reference set null first
						m_transmissionAcknowledge = null;
						// Ensures the full set of sender specs is loaded at most once per call,
						// even when several owners are missing from the cache.
						boolean isDbClassLoadAbstractSenderComSpec = false;
						for (Pair<Long, ITransmissionAcknowledgementRequest> referencedId: referencedIds) {
							long id = referencedId.getFirst();
	
							// Each owner is looked up by the id from the pair. This instance is
							// reset to null first, so it ends up null when no request row points
							// at it.
							ISenderComSpec other =
							    (ISenderComSpec)cache.getEntity(this.dbGetType(),
															    id);
						
							if (other == null && !isDbClassLoadAbstractSenderComSpec) {
								// load all concrete class properties
								AbstractSenderComSpec.dbClassLoadAbstractSenderComSpec(m_tresosDB, false);
								isDbClassLoadAbstractSenderComSpec = true;
								other =
								    (ISenderComSpec)cache.getEntity(this.dbGetType(),
		                                                            id);
							}

					    	// Assigns the field directly, without writing to the database, because
					    	// the row already holds this link. Owners that still cannot be found
					    	// are skipped.
					    	if (other instanceof AbstractSenderComSpec) {
						    	((AbstractSenderComSpec)other).m_transmissionAcknowledge = referencedId.getLast();
					    	}
					    }
				    	
						// The slot is marked loaded only after every pair has been applied. A
						// queued error leaves it unmarked, so the next call retries.
						cache.setLoaded(this.dbGetType(),
										4);

				    } catch (TresosDBException e) {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    }
					
				}
			}
		}
	}

	/**
	 * Rewrites the request's back-reference in the given save mode. An absent request is left
	 * alone.
	 */
	protected void dbSaveTransmissionAcknowledge(int ref) 
                 throws TresosDBException {

		if (this.dbIsPersistent()) {
	
			// save referenced enitity (if existing)
			if (m_transmissionAcknowledge != null) {
				dbSetTransmissionAcknowledge(m_transmissionAcknowledge, ref);
			}
		}
	}


	protected void setDataElement_(IDataElementPrototype dataElement) {
		this.setDataElement(dataElement);
	}

	/**
	 * Loads the reference and then drops it if its target is no longer persistent, before casting
	 * to the concrete class.
	 */
	protected DataElementPrototype getDataElement_() {
		dbLoadDataElement(false);
		checkDataElement();
		return (DataElementPrototype)m_dataElement;
	}

	/**
	 * Clears the old column value before assigning and writing the new one. The order matters:
	 * dbSetDataElement writes only while m_dbIsSetDataElement is false, and dbUnsetDataElement
	 * resets that flag.
	 */
	public void setDataElement(IDataElementPrototype dataElement) 
	              throws TresosDBException {
		this.dbLoadDataElement(false);

		if (m_dataElement == dataElement) {
			return;
		}

		checkSetDataElement(dataElement);

		if (m_dataElement != null) {
			dbUnsetDataElement(m_dataElement);
		}
		
		m_dataElement = dataElement;

		// database operation
		if (m_dataElement != null) {
			dbSetDataElement(m_dataElement);
		}
	}

	/**
	 * The data element is a reference, not a child, so only the same-database rule is enforced and
	 * no parent check is made.
	 */
	private void checkSetDataElement(IDataElementPrototype dataElement) 
	                                 throws TresosDBException {

		if (dataElement == null) {
			return;
		}

		if (this.dbGetTresosDB() != null
			&& dataElement.dbGetTresosDB() != null && this.dbGetTresosDB() != dataElement.dbGetTresosDB()) {
			throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB"
			);
		}
	}

	protected void unsetAllDataElement() 
	                                 throws TresosDBException {
		this.setDataElement(null);
	}

	public IDataElementPrototype getDataElement() 
		                                 throws TresosDBException {
		this.dbLoadDataElement(false);
		checkDataElement();
		return m_dataElement;
	}

	public boolean isDataElementValid() 
		                                 throws TresosDBException {
		this.dbLoadDataElement(false);
		checkDataElement();

		return m_dataElement != null ? true : false;
	}

	public boolean isDataElementOptional() {
		return false;
	}

	/**
	 * Check the association for consistecy
	 */
	private void checkDataElement() 
                 throws TresosDBException {

		if (this.dbIsPersistent() && m_dataElement != null && !m_dataElement.dbIsPersistent()) {
			this.setDataElement(null);
		}
	}

	private void dbSetDataElement(IDataElementPrototype dataElement) 
		                                 throws TresosDBException {
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}

	/**
	 * True when this row's SenderComSpec_DataElement_ID column is known to hold a value, either
	 * written by dbSetDataElement or read by dbLoadDataElement.
	 */
	private boolean m_dbIsSetDataElement = false;

	private void dbSetDataElement(IDataElementPrototype dataElement
		    , int ref) 
		                                 throws TresosDBException {

		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

			  if (!dataElement.dbIsPersistent()) {
		        // Unlike the transmission acknowledgement, an unsaved target is not saved here.
		        // Referencing it fails with CODE_STATE.
		        throw new TresosDBException(
		                    TresosDBException.CODE_STATE,
		                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
		                            "AbstractSenderComSpec",
		                            "dataElement",
		    	                    this.getNearestIdentifiableAsPath(),
		    	                    "IDataElementPrototype")
		        );
			  }

			  // only written once; an existing value is first cleared by dbUnsetDataElement
			  if (!m_dbIsSetDataElement) {
			    long otherId = dataElement.dbGetId();

			    PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetDataElement");
			    try {
			    	if (query == null) {
			    		query = accessor.createPreparedStatement(
			    				"AbstractSenderComSpec_dbSetDataElement",
			    				accessor.createUpdateRow(
				  	    				"SWC_" + "PPortComSpec",
										"ID",
										null,
										new String[] {"SenderComSpec_DataElement_ID"}
			    				)
			    		);
			    	}
	
			    	// Parameter 1 is the new column value (the data element's id) and parameter 2
			    	// is this row's ID. The flag is set only after the update succeeds.
			    	query.setLong(1, otherId);
					query.setLong(2, this.m_dbId);
	
					dbExecuteUpdate(query);

					m_dbIsSetDataElement = true;
	
			    } catch (SQLException e) {
			    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    } catch (TresosDBException e) {
			    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
			  }
			}
		}
	}

	/**
	 * Reuses the statement cached by dbSetDataElement and binds SQL NULL as the value. The flag is
	 * reset even when the entity is not persistent, so a later set starts from a cleared state.
	 */
	private void dbUnsetDataElement(IDataElementPrototype dataElement) {

		if (this.dbIsPersistent() && m_dbIsSetDataElement) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetDataElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"AbstractSenderComSpec_dbSetDataElement",
								accessor.createUpdateRow(
										"SWC_" + "PPortComSpec",
										"ID",
										null, new String[] {"SenderComSpec_DataElement_ID"}
								)
						);
					}
		
					query.setNull(1, Types.INTEGER);
					query.setLong(2, this.m_dbId);
		
					dbExecuteUpdate(query);
		
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetDataElement = false;
	}

	/**
	 * Joins data element rows with the PPortComSpec rows that reference them, under slot 5. Each
	 * pair links the referring sender-spec id, from the last column, to its data element.
	 */
	protected void dbLoadDataElement(boolean recurse) {

		if (this.dbIsPersistent()) {
			List<String> dbLoadAttributesDataElement = Arrays.asList(
				"shortName"
			,	"category"
			,	"uuid"
			,	"isQueued"
			);

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache =
                      accessor.getPersistentEntityCache();
			synchronized (accessor) {

				if (recurse ||
					!cache.isLoaded(this.dbGetType(),
                                    5)) {
		            PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbLoadDataElement");
				    try {
				    	if (query == null) {
				    		query = accessor.createPreparedStatement(
				    				"AbstractSenderComSpec_dbLoadDataElement",
				    				accessor.createSelectIdsFromJoin(
				    						"SWC_" + "DataElementPrototype",
				    						"ID",
				    						null,
	    				    	       		   "SWC_" + "PPortComSpec",
	    				    	       		   "ID",
	    				    	       		   "SenderComSpec_DataElement_ID",
				    						dbLoadAttributesDataElement.toArray(
				    								new String[dbLoadAttributesDataElement.size()]
				    						)
				    				)
				    		);
				    	}

					    List<Pair<Long, IDataElementPrototype>> referencedIds =
					        new ArrayList<Pair<Long, IDataElementPrototype>>();

					    DataElementPrototype.dbClassLoadDataElementPrototype(
		            		m_tresosDB,
		            		query,
		            		dbLoadAttributesDataElement,
		            		recurse,
		            		referencedIds
		            	);

						// set referenced entities
						// in case of oneToOne reference set null first
						m_dataElement = null;
						boolean isDbClassLoadAbstractSenderComSpec = false;
						for (Pair<Long, IDataElementPrototype> referencedId: referencedIds) {
							long id = referencedId.getFirst();
	
							ISenderComSpec other =
							    (ISenderComSpec)cache.getEntity(this.dbGetType(),
		                                                        id);
						
							if (other == null && !isDbClassLoadAbstractSenderComSpec) {
								// load all concrete class properties
								AbstractSenderComSpec.dbClassLoadAbstractSenderComSpec(m_tresosDB, false);
								isDbClassLoadAbstractSenderComSpec = true;
								other =
								    (ISenderComSpec)cache.getEntity(this.dbGetType(),
		                                                            id);
							}

					    	// Sets the flag together with the field, so a later change first
					    	// clears the existing column through dbUnsetDataElement.
					    	if (other instanceof AbstractSenderComSpec) {
								((AbstractSenderComSpec)other).m_dataElement = referencedId.getLast();
								((AbstractSenderComSpec)other).m_dbIsSetDataElement = true;
					    	}
					    }
					    
						cache.setLoaded(this.dbGetType(),
                                5);

				    } catch (TresosDBException e) {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				    }
				}
			}
		}
	}

	/**
	 * When the flag is already true, dbSetDataElement writes nothing, so saving again does not
	 * repeat the update.
	 */
	protected void dbSaveDataElement(int ref) 
                 throws TresosDBException {

		if (this.dbIsPersistent()) {
	
			// save referenced enitity (if existing)
			if (m_dataElement != null) {
				dbSetDataElement(m_dataElement, ref);
			}
		}
	}


	/**
	 * Lists the four types accepted as parents, while modelGetParent looks only at the port
	 * prototype.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {

		return Arrays.asList(  IARPackage.class
                               ,IAUTOSAR.class
                               ,IComponentType.class
                               ,IPPortPrototype.class
		);
	}


	/**
	 * The parent is the owning port prototype, which getPPortPrototype loads on demand; a spec
	 * that is not attached returns null.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)this.getPPortPrototype();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return this.modelGetParent() != null;
	}

	/**
	 * Performs no checks. It only reports that verification is not supported for this class, and
	 * only when a status object is given.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
				            "lorlara.tresos.tresosdb.api.model.internal.v32.internal." +
							"swcomponenttemplate.communication." + AbstractSenderComSpec.class.getSimpleName()
					)
			);
		}
	}

}
