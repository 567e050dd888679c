package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Time base and jitter are primitive doubles, so 0.0 can't signal absence. Check the matching
 * is...Valid() method before using either value.
 */
public interface ILinMaster extends 
    IEntity, ILinCommunicationController {

    double getTimeBaseJitter();

    boolean isTimeBaseJitterValid();
	
    void setTimeBaseJitter(double timeBaseJitter) throws TresosDBException;
	

    /**
     * Set value 'time-base-jitter' to invalid. 
     * After that method isTimeBaseJitterValid() will return 'false'.
     */
    void setTimeBaseJitterInvalid() throws TresosDBException;
	
    /**
     * This says whether the value may be left unset. It is a separate question from whether it is
     * currently valid.
     */
    boolean isTimeBaseJitterOptional();


    double getTimeBase();

    boolean isTimeBaseValid();
	
    void setTimeBase(double timeBase) throws TresosDBException;
	

    /**
     * Set value 'time-base' to invalid. 
     * After that method isTimeBaseValid() will return 'false'.
     */
    void setTimeBaseInvalid() throws TresosDBException;
	
    boolean isTimeBaseOptional();

}
